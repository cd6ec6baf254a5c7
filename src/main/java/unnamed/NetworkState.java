/*
 * The network value that the network tracker reports.
 */
package unnamed;

public final class NetworkState {

    public final boolean connected;
    public final boolean metered;
    public final boolean roaming;

    public NetworkState(boolean connected, boolean metered, boolean roaming) {
        this.connected = connected;
        this.metered = metered;
        this.roaming = roaming;
    }
}
