/*
 * A constraint by its type: 0 charging, 1 battery not low, 2 network connected, 3 network unmetered,
 * 4 storage not low, 5 network not roaming, 6 network metered. Types 0, 1 and 4 watch a Boolean, the
 * others a NetworkState.
 */
package unnamed;

public class TrackerConstraintController extends ConstraintController {

    private final int type;

    public TrackerConstraintController(ConstraintTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    @Override
    boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.needs(type);
    }

    @Override
    public boolean isConstrained(Object value) {
        if (value instanceof Boolean) {
            return !(Boolean) value;
        }
        NetworkState network = (NetworkState) value;
        switch (type) {
            case 2:
                return !network.connected;
            case 3:
                return !network.connected || network.metered;
            case 5:
                return !network.connected || network.roaming;
            default:
                return !network.connected || !network.metered;
        }
    }
}
