/*
 * A ValueEncoder registered for one class in an encoder map.
 */
package unnamed;

public interface MappedEncoder extends ValueEncoder {
}
