/*
 * Takes the tracks an extractor finds; given by the caller.
 */
package unnamed;

public interface ExtractorSink {

    TrackSink track(int id, int type);
}
