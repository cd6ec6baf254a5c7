/*
 * Tracks whether the battery is not low.
 */
package unnamed;

public class BatteryTracker extends ConstraintTracker {
}
