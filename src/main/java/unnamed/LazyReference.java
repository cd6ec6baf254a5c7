/*
 * A reference whose value its initializer makes when first needed.
 */
package unnamed;

public final class LazyReference {

    public final IndexedInitializer initializer;

    public LazyReference(IndexedInitializer initializer) {
        this.initializer = initializer;
    }
}
