/*
 * The constraint that the network is connected and not roaming.
 */
package unnamed;

public final class NetworkStateController extends TrackerConstraintController {

    public NetworkStateController(ConstraintTracker tracker) {
        super(tracker, 5);
    }
}
