/*
 * Maps enum entries; given by the caller.
 */
package unnamed;

public interface EntryMapper {
}
