/*
 * The source of the listeners that a listener holder keeps; given by the caller.
 */
package unnamed;

public interface ListenerSource {
}
