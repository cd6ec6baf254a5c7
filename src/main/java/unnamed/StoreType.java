/*
 * The stores a purchase can come from.
 */
package unnamed;

public enum StoreType {
    PLAY_STORE,
    AMAZON,
    GALAXY,
    APP_STORE,
    UNKNOWN_STORE
}
