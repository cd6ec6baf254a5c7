/*
 * Provides the current service configuration; given by the caller.
 */
package unnamed;

public interface ServiceConfigProvider extends InstanceProvider {
}
