/*
 * The format of a media track, as TrackFormatBuilder built it.
 */
package unnamed;

import java.util.List;

public final class TrackFormat {

    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int accessibilityChannel;
    public final List<byte[]> initializationData;

    /**
     * Reached through TrackFormatBuilder.build. The fields are read as they stand at that moment,
     * so later builder changes don't reach this format. The only exception is initializationData,
     * which is the builder's same list reference.
     */
    TrackFormat(TrackFormatBuilder builder) {
        this.id = builder.id;
        this.containerMimeType = builder.containerMimeType;
        this.sampleMimeType = builder.sampleMimeType;
        this.selectionFlags = builder.selectionFlags;
        this.language = builder.language;
        this.accessibilityChannel = builder.accessibilityChannel;
        this.initializationData = builder.initializationData;
    }
}
