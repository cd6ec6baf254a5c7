/*
 * A decoded image of one bitmap, with the rotation it needs to be shown upright.
 */
package unnamed;

import android.graphics.Bitmap;

public class StaticBitmapImage extends DecodedImage {

    public final Bitmap bitmap;
    // Degrees, 0 or -1 for none.
    public final int rotationAngle;
    // EXIF orientation, 0 or 1 for none.
    public final int exifOrientation;

    public StaticBitmapImage(Bitmap bitmap, int rotationAngle, int exifOrientation) {
        this.bitmap = bitmap;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
    }
}
