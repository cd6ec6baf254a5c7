/*
 * Draws a bitmap drawable turned by a rotation angle, or by the transform of an EXIF orientation when
 * that is not 0 or 1. A quarter turn swaps the intrinsic width and height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class RotatedDrawable extends Drawable {

    private final BitmapDrawable drawable;
    private final int rotationAngle;
    private final int exifOrientation;
    /**
     * Set when the shown picture trades width for height: EXIF orientations 5 and up, or no EXIF
     * turn with an angle of 90 or 270.
     */
    private final boolean quarterTurn;
    private final Matrix matrix = new Matrix();

    public RotatedDrawable(BitmapDrawable drawable, int rotationAngle, int exifOrientation) {
        this.drawable = drawable;
        this.rotationAngle = rotationAngle;
        this.exifOrientation = exifOrientation;
        // Orientations 2 to 4 only mirror or flip, so the angle is ignored for them; for example
        // orientation 3 with angle 90 gives false.
        this.quarterTurn = exifOrientation >= 5 || exifOrientation <= 1 && (rotationAngle == 90 || rotationAngle == 270);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        int cx = bounds.centerX();
        int cy = bounds.centerY();
        // The wrapped drawable keeps its own shape, so for a quarter turn it gets the bounds with
        // width and height swapped, around the same centre.
        if (quarterTurn) {
            // Taking half the height from the left and the rest on the right keeps the width exact
            // when it is odd; for example bounds 0,0,100,60 give 20,-20,80,80, which is 60 wide
            // and 100 tall.
            drawable.setBounds(cx - bounds.height() / 2, cy - bounds.width() / 2,
                    cx + bounds.height() - bounds.height() / 2, cy + bounds.width() - bounds.width() / 2);
        } else {
            drawable.setBounds(bounds);
        }
        // Reset first, so a later bounds change does not stack a new transform on the old one.
        matrix.reset();
        switch (exifOrientation) {
            case 2:
                matrix.setScale(-1, 1, cx, cy);
                break;
            case 3:
                matrix.setRotate(180, cx, cy);
                break;
            case 4:
                matrix.setScale(1, -1, cx, cy);
                break;
            case 5:
                matrix.setRotate(90, cx, cy);
                // postScale mirrors after the quarter turn, so orientation 5 is a 90 degree turn
                // followed by a horizontal flip about the same centre.
                matrix.postScale(-1, 1, cx, cy);
                break;
            case 6:
                matrix.setRotate(90, cx, cy);
                break;
            case 7:
                matrix.setRotate(270, cx, cy);
                matrix.postScale(-1, 1, cx, cy);
                break;
            case 8:
                matrix.setRotate(270, cx, cy);
                break;
            default:
                // The default case covers orientation 0, 1 and any other value; an angle of zero
                // or below leaves the identity matrix.
                if (rotationAngle > 0) {
                    matrix.setRotate(rotationAngle, cx, cy);
                }
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // Save and restore, so the matrix does not carry over to whatever draws on this canvas
        // next.
        int saved = canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restoreToCount(saved);
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the turned size, so layout measures the picture as it appears after the turn.
        return quarterTurn ? drawable.getIntrinsicHeight() : drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return quarterTurn ? drawable.getIntrinsicWidth() : drawable.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }
}
