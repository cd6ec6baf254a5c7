/*
 * Holds the host view (for child bookkeeping, the RecyclerView) that a helper works on.
 */
package unnamed;

public final class HostHolder {

    public final Object host;

    public HostHolder(Object host) {
        this.host = host;
    }
}
