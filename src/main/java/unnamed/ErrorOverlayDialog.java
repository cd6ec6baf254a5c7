/*
 * A dialog over an activity that shows one view.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class ErrorOverlayDialog extends Dialog {

    public ErrorOverlayDialog(Activity activity, View view) {
        super(activity);
        setContentView(view);
    }
}
