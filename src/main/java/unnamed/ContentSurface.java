/*
 * A surface that shows a root view over the current activity.
 */
package unnamed;

public interface ContentSurface {

    void createRootView(String appKey);

    void show();

    void dismiss();

    boolean hasView();

    void removeView();
}
