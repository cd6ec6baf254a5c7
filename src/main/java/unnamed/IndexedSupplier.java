/*
 * A supplier chosen by index, as IndexedFunction chooses functions.
 */
package unnamed;

public final class IndexedSupplier {

    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }
}
