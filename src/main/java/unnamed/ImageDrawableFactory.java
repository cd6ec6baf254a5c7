/*
 * Makes a drawable from a decoded image it supports.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageDrawableFactory {

    Drawable createDrawable(DecodedImage image);

    boolean supportsImage(DecodedImage image);
}
