/*
 * Holds the shared preferences that profile caching writes to.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferencesHolder {

    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
