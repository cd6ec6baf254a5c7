/*
 * Provides the current service context; given by the caller.
 */
package unnamed;

public interface ServiceContextProvider extends InstanceProvider {
}
