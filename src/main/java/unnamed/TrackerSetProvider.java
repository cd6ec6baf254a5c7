/*
 * Provides the current tracker set; given by the caller.
 */
package unnamed;

public interface TrackerSetProvider extends InstanceProvider {
}
