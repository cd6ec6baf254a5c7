/*
 * Watches one constraint for the work specs that need it: it listens to its tracker while it has such
 * specs, and tells the holder's ConstraintsCallback when their constraint becomes met or not met.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ConstraintController {

    public final ConstraintTracker tracker;
    // The holder to report to, or null while it rebinds.
    public ComponentHolder callback;
    // The tracker's last value, or null before it has one.
    public Object currentValue;
    public final ArrayList<WorkSpec> matchingWorkSpecs = new ArrayList<>();
    public final List<String> matchingWorkSpecIds = new ArrayList<>();

    protected ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(Object value);

    // Keeps the specs that need this constraint, and listens to the tracker only while there are any.
    public void replace(Collection<WorkSpec> workSpecs) {
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec);
                matchingWorkSpecIds.add(workSpec.id);
            }
        }
        if (matchingWorkSpecs.isEmpty()) {
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
    }

    void onConstraintChanged(Object value) {
        currentValue = value;
        updateCallback(callback, value);
    }

    /**
     * Tells the holder's callback which specs are met now: with the constraint met, those whose
     * other constraints are met too; with it unknown or unmet, all of them are not met.
     */
    public void updateCallback(ComponentHolder holder, Object value) {
        if (holder == null || matchingWorkSpecIds.isEmpty()) {
            return;
        }
        ConstraintsCallback constraintsCallback = (ConstraintsCallback) holder.source;
        if (value == null || isConstrained(value)) {
            constraintsCallback.onAllConstraintsNotMet(new ArrayList<>(matchingWorkSpecIds));
            return;
        }
        List<String> met = new ArrayList<>();
        for (String id : matchingWorkSpecIds) {
            if (holder.areAllConstraintsMet(id)) {
                met.add(id);
            }
        }
        constraintsCallback.onAllConstraintsMet(met);
    }
}
