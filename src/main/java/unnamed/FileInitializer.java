/*
 * Initializes one of a file holder's two values, chosen by the selector 0 or 1.
 */
package unnamed;

public final class FileInitializer {

    public final ComponentHolder holder;
    public final int selector;

    public FileInitializer(ComponentHolder holder, int selector) {
        this.holder = holder;
        this.selector = selector;
    }
}
