/*
 * The trackers of the device states that work can wait for.
 */
package unnamed;

/**
 * Bundles the four trackers so they travel as one value. The battery tracker has its own
 * BatteryTracker type, while the other three are plain ConstraintTracker.
 */
public final class TrackerSet {

    public final ConstraintTracker chargingTracker;
    public final BatteryTracker batteryTracker;
    public final ConstraintTracker storageTracker;
    public final ConstraintTracker networkTracker;

    /**
     * Stores each tracker as given, with no check.
     */
    public TrackerSet(ConstraintTracker chargingTracker, BatteryTracker batteryTracker, ConstraintTracker storageTracker, ConstraintTracker networkTracker) {
        this.chargingTracker = chargingTracker;
        this.batteryTracker = batteryTracker;
        this.storageTracker = storageTracker;
        this.networkTracker = networkTracker;
    }
}
