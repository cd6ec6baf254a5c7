/*
 * Decides which keys a filtered key iteration passes on; given by the caller.
 */
package unnamed;

public interface KeyFilter {

    boolean accept(String key);
}
