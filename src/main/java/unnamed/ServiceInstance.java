/*
 * A service instance and what it was built from.
 */
package unnamed;

/**
 * Holds the five parts exactly as they are handed in. The constructor stores them in field order
 * and checks none of them, so any of them may be null.
 */
public final class ServiceInstance {

    public final ClockSource clock;
    public final IndexedSupplier supplier;
    public final ServiceConfig config;
    public final ServiceContext context;
    public final TrackerSet trackers;

    public ServiceInstance(ClockSource clock, IndexedSupplier supplier, ServiceConfig config, ServiceContext context, TrackerSet trackers) {
        this.clock = clock;
        this.supplier = supplier;
        this.config = config;
        this.context = context;
        this.trackers = trackers;
    }
}
