/*
 * The software-then-hardware decode that multi-picture files need for hardware bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class HardwareBitmapHelper {

    private HardwareBitmapHelper() {
    }

    // A multi-picture file is decoded in software first and copied to hardware afterwards.
    public static boolean shouldDecodeInSoftware(ComponentHolder reader) throws IOException {
        return reader.hasMatchingParser();
    }

    public static Bitmap copyToHardware(Bitmap bitmap) {
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
