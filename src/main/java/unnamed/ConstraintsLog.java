/*
 * The log tag of constraint tracking.
 */
package unnamed;

public final class ConstraintsLog {

    public static final String TAG = "ConstraintsTracker";

    private ConstraintsLog() {
    }
}
