/*
 * Tests ComponentHolder as a log overlay driven by a DevSupportHost. The stub host returns a given
 * activity and stores the view it creates in created. It also adds each view passed to
 * destroyRootView to destroyed, so tests can see which view the dialog shows and when that view is
 * torn down. Tests cover show and dismiss, a missing or finishing activity, and cancelling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LogOverlayTest {

    private final List<View> destroyed = new ArrayList<>();
    private View created;

    private ComponentHolder overlay(Activity activity) {
        return new ComponentHolder(new DevSupportHost() {
            @Override
            public Activity getCurrentActivity() {
                return activity;
            }

            @Override
            public View createLogBoxView() {
                // The view is kept so the tests can compare it with the dialog's content.
                return created = new View(activity);
            }

            @Override
            public void destroyRootView(View rootView) {
                destroyed.add(rootView);
            }
        });
    }

    @Test
    public void showsOneDialogAndDismissesIt() {
        ComponentHolder overlay = overlay(Robolectric.buildActivity(Activity.class).setup().get());
        overlay.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ErrorOverlayDialog && dialog.isShowing());
        // The created view sits in the dialog's window, whose decor view is its root.
        assertSame(dialog.getWindow().getDecorView(), created.getRootView());
        overlay.show();
        // A second show while the dialog is showing adds no new dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        overlay.dismiss();
        assertFalse(dialog.isShowing());
        // Dismissing detaches the view and hands it to destroyRootView exactly once.
        assertNull(created.getParent());
        assertEquals(List.of(created), destroyed);
        assertFalse(overlay.hasView());
    }

    @Test
    public void withoutALiveActivityNothingShows() {
        // When there is no activity, or the activity is finishing, no dialog is shown.
        overlay(null).show();
        Activity finishing = Robolectric.buildActivity(Activity.class).setup().get();
        finishing.finish();
        overlay(finishing).show();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void cancellingTheDialogDismissesTheOverlay() {
        ComponentHolder overlay = overlay(Robolectric.buildActivity(Activity.class).setup().get());
        overlay.show();
        ShadowDialog.getLatestDialog().cancel();
        // Idling the main looper lets the callback queued by the cancel run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(overlay.hasView());
        assertEquals(List.of(created), destroyed);
    }
}
