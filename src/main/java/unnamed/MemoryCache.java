/*
 * The in-memory cache beside a disk store.
 */
package unnamed;

public final class MemoryCache {
}
