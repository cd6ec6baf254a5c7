/*
 * Hears about a content holder's changes; given by the caller.
 */
package unnamed;

public interface ContentCallback {
}
