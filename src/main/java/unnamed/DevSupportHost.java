/*
 * The host of the log overlay, given by the caller: the current activity and the log view's life.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public interface DevSupportHost {

    Activity getCurrentActivity();

    View createLogBoxView();

    void destroyRootView(View rootView);
}
