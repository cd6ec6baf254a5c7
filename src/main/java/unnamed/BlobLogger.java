/*
 * Logs the failures of blob storage to the Android log.
 */
package unnamed;

import android.util.Log;

public final class BlobLogger {

    public static final BlobLogger INSTANCE = new BlobLogger();

    private BlobLogger() {
    }

    public void error(String message, Throwable throwable) {
        Log.e("BlobStorage", message, throwable);
    }
}
