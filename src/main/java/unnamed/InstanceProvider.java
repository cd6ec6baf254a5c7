/*
 * Provides an instance on each call to get.
 */
package unnamed;

public interface InstanceProvider {

    Object get();
}
