/*
 * A value that its initializer makes when first needed.
 */
package unnamed;

public final class LazyValue {

    public final Object initializer;

    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }
}
