/*
 * The output of one track; given by the caller's ExtractorSink.
 */
package unnamed;

public interface TrackSink {

    void format(TrackFormat format);
}
