/*
 * Warnings of the developer support to the Android log.
 */
package unnamed;

import android.util.Log;

public final class ReactLog {

    private ReactLog() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
