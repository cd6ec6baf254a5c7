/*
 * The store that purchases are made through.
 */
package unnamed;

public final class StoreConfig {

    public final StoreType store;

    public StoreConfig(StoreType store) {
        this.store = store;
    }
}
