/*
 * Collects the fields of a TrackFormat.
 */
package unnamed;

import java.util.List;

public final class TrackFormatBuilder {

    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public int selectionFlags;
    public String language;
    /**
     * Starts at -1 rather than 0, so a channel that is never set stays -1.
     */
    public int accessibilityChannel = -1;
    public List<byte[]> initializationData;

    /**
     * Each call builds a new TrackFormat from the current values, so one builder can yield several
     * formats.
     */
    public TrackFormat build() {
        return new TrackFormat(this);
    }
}
