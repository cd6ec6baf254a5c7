/*
 * The constraint that the network is connected and metered.
 */
package unnamed;

public final class NetworkTypeController extends TrackerConstraintController {

    public NetworkTypeController(ConstraintTracker tracker) {
        super(tracker, 6);
    }
}
