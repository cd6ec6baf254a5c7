/*
 * Checks that setting the current profile on the cache writes it as JSON under a fixed preferences
 * key and sends an in-app broadcast carrying the old and new profile. A receiver collects each
 * intent into received. broadcasts() runs the main looper first so the count includes every intent
 * sent so far. The calls inside the single test depend on one another in order, because each
 * starts from the profile the previous call left.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileCacheTest {

    /**
     * The preference key the cache stores the serialized profile under; the assertions read it
     * straight from the preferences.
     */
    private static final String KEY = "com.facebook.ProfileManager.CachedProfile";

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("profiles", 0);
    /**
     * Cache under test, wired to a broadcast sender on the same context and to the same
     * SharedPreferences the assertions inspect; the trailing 9 is passed as given.
     */
    private final ComponentHolder cache = new ComponentHolder(new BroadcastSender(context), new PreferencesHolder(preferences), 9);
    private final List<Intent> received = new ArrayList<>();
    private final UserProfile ann = new UserProfile("1", "Ann", null, "Lee", "Ann Lee", Uri.parse("https://example.com/ann"), null);

    /**
     * Broadcasts are delivered on the main looper, so it must be idled before counting or recent
     * intents would be missing.
     */
    private List<Intent> broadcasts() {
        shadowOf(Looper.getMainLooper()).idle();
        return received;
    }

    @Test
    public void persistsTheProfileAndBroadcastsTheChange() throws Exception {
        // Registered before the first set so the very first change is captured;
        // RECEIVER_NOT_EXPORTED keeps it to broadcasts from this app.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);
        cache.setCurrentProfile(ann, true);
        JSONObject json = new JSONObject(preferences.getString(KEY, null));
        assertEquals("1", json.getString("id"));
        assertEquals("Ann Lee", json.getString("name"));
        assertEquals("https://example.com/ann", json.getString("link_uri"));
        assertEquals(1, broadcasts().size());
        Intent intent = received.get(0);
        // First set, so there is no earlier profile and the old-profile extra is null.
        assertNull(intent.getParcelableExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", UserProfile.class));
        assertEquals(ann, intent.getParcelableExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", UserProfile.class));
        // An equal but distinct profile sends no second broadcast (count stays 1), so a change is
        // detected by equality, not identity.
        cache.setCurrentProfile(new UserProfile("1", "Ann", null, "Lee", "Ann Lee", Uri.parse("https://example.com/ann"), null), true);
        assertEquals(1, broadcasts().size());
        // Clearing with true removes the stored key and still broadcasts the change (count 2).
        cache.setCurrentProfile(null, true);
        assertFalse(preferences.contains(KEY));
        assertEquals(2, broadcasts().size());
        // With false nothing is written (key stays absent), yet the change from null to ann is
        // broadcast (count 3).
        cache.setCurrentProfile(ann, false);
        assertFalse(preferences.contains(KEY));
        assertEquals(3, broadcasts().size());
    }
}
