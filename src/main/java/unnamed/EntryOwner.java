/*
 * Owns the enum entries that an entry holder maps.
 */
package unnamed;

public class EntryOwner {
}
