/*
 * An initializer chosen by index, for the holder it belongs to.
 */
package unnamed;

public final class IndexedInitializer {

    public final int index;
    public final ComponentHolder holder;

    public IndexedInitializer(int index, ComponentHolder holder) {
        this.index = index;
        this.holder = holder;
    }
}
