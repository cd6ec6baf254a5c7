/*
 * Tracks one device state (a Boolean, or a NetworkState for the network) and hands each new value to
 * its listening controllers. Whoever observes the device reports the values through setValue.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public class ConstraintTracker {

    private final Set<ConstraintController> listeners = new LinkedHashSet<>();
    private Object value;

    // A new listener gets the current value at once.
    public synchronized void addListener(ConstraintController controller) {
        if (listeners.add(controller)) {
            controller.onConstraintChanged(value);
        }
    }

    public synchronized void removeListener(ConstraintController controller) {
        listeners.remove(controller);
    }

    public synchronized void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) {
            return;
        }
        value = newValue;
        for (ConstraintController controller : listeners.toArray(new ConstraintController[0])) {
            controller.onConstraintChanged(newValue);
        }
    }
}
