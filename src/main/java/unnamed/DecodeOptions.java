/*
 * Questions about BitmapFactory decode options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class DecodeOptions {

    private DecodeOptions() {
    }

    /**
     * True only when inPreferredConfig asks for a hardware bitmap; any other config, or null,
     * gives false.
     */
    public static boolean isHardwareConfig(BitmapFactory.Options options) {
        return options.inPreferredConfig == Bitmap.Config.HARDWARE;
    }
}
