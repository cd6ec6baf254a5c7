/*
 * Asks whether the platform trace is recording.
 */
package unnamed;

import android.os.Trace;

public final class Tracing {

    private Tracing() {
    }

    public static boolean checkTracing() {
        return Trace.isEnabled();
    }
}
