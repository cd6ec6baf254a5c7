/*
 * Tests ComponentHolder as a drawable maker, built from Resources, two optional
 * ImageDrawableFactory instances and 1. A StaticBitmapImage becomes a BitmapDrawable, or a
 * RotatedDrawable when it has a rotation. Any other DecodedImage goes to the first factory whose
 * supportsImage accepts it. The factory helper returns a fixed drawable and a fixed answer, so the
 * drawable that comes back shows which factory was used.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrawableFactoryTest {

    private final Resources resources = RuntimeEnvironment.getApplication().getResources();
    /**
     * The bitmap is 40 by 20, so a quarter turn shows up as swapped width and height.
     */
    private final Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);

    private static ImageDrawableFactory factory(boolean accepts, Drawable drawable) {
        return new ImageDrawableFactory() {
            @Override
            public Drawable createDrawable(DecodedImage image) {
                return drawable;
            }

            @Override
            public boolean supportsImage(DecodedImage image) {
                return accepts;
            }
        };
    }

    @Test
    public void makesAPlainOrTurnedDrawableOfAStaticBitmap() {
        ComponentHolder holder = new ComponentHolder(resources, null, null, 1);
        // Rotation 0 with EXIF 1 means no turn, so the plain drawable wraps this same bitmap.
        Drawable plain = holder.createDrawable(new StaticBitmapImage(bitmap, 0, 1));
        assertSame(bitmap, ((BitmapDrawable) plain).getBitmap());
        // A 90-degree rotation yields a RotatedDrawable whose intrinsic width and height are
        // swapped.
        Drawable turned = holder.createDrawable(new StaticBitmapImage(bitmap, 90, 1));
        assertTrue(turned instanceof RotatedDrawable);
        assertEquals(plain.getIntrinsicHeight(), turned.getIntrinsicWidth());
        assertEquals(plain.getIntrinsicWidth(), turned.getIntrinsicHeight());
        // EXIF 3 is a half turn, so the size stays.
        assertEquals(plain.getIntrinsicWidth(), holder.createDrawable(new StaticBitmapImage(bitmap, 0, 3)).getIntrinsicWidth());
        // Once the bitmap is recycled, no drawable is produced.
        bitmap.recycle();
        assertNull(holder.createDrawable(new StaticBitmapImage(bitmap, 0, 1)));
    }

    @Test
    public void otherImagesGoToTheFirstFactoryThatAccepts() {
        Drawable primary = new ColorDrawable();
        Drawable fallback = new ColorDrawable();
        DecodedImage image = new DecodedImage();
        // When both factories accept, the first wins. When the first refuses, the second is used.
        // With no second factory and a refusing first one, the result is null.
        assertSame(primary, new ComponentHolder(resources, factory(true, primary), factory(true, fallback), 1).createDrawable(image));
        assertSame(fallback, new ComponentHolder(resources, factory(false, primary), factory(true, fallback), 1).createDrawable(image));
        assertNull(new ComponentHolder(resources, factory(false, primary), null, 1).createDrawable(image));
    }
}
