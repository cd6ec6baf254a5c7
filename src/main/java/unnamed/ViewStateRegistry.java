/*
 * Per-view state kept beside the views; ComponentHolder reads the map and writes nothing to it.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ViewStateRegistry {

    public static WeakHashMap views;

    private ViewStateRegistry() {
    }
}
