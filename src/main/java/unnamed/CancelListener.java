/*
 * Dismisses a holder's surface when its dialog is cancelled. The kind tags the listener's use, as
 * ComponentHolder's kind does; 3 is the log overlay.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    private final ContentSurface surface;

    public CancelListener(int kind, ContentSurface surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        surface.dismiss();
    }
}
