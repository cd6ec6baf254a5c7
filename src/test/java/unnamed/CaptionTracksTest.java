/*
 * Tests ComponentHolder.createCaptionTracks, which takes a list of caption formats. For each one
 * it asks the ExtractorSink for a track and hands that track a built format. The sink lambda logs
 * each request as "id:type" and returns a TrackSink that stores the formats. Tests can therefore
 * check both the generated track ids and the fields of each format.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CaptionTracksTest {

    private final List<String> tracks = new ArrayList<>();
    private final List<TrackFormat> formats = new ArrayList<>();
    private final ExtractorSink sink = (id, type) -> {
        tracks.add(id + ":" + type);
        return formats::add;
    };

    private static TrackFormat format(String mimeType, String id, int channel) {
        TrackFormatBuilder builder = new TrackFormatBuilder();
        builder.sampleMimeType = mimeType;
        builder.id = id;
        builder.language = "en";
        builder.accessibilityChannel = channel;
        return builder.build();
    }

    @Test
    public void makesOneCaptionTrackPerFormat() {
        new ComponentHolder(List.of(format("application/cea-608", "cc", 1), format("application/cea-708", null, 2)))
                .createCaptionTracks(sink, new TrackIdGenerator(10, 2));
        // TrackIdGenerator(10, 2) gives 10 and then 12, and each caption track is requested with
        // type 3.
        assertEquals(List.of("10:3", "12:3"), tracks);
        // A format keeps its own id ("cc"). A null id is replaced by the generator's formatId,
        // here "12".
        assertEquals("cc", formats.get(0).id);
        assertEquals("12", formats.get(1).id);
        // The container type comes out as video/mp2t, while the sample type, language and channel
        // are carried over from the given format.
        assertEquals("video/mp2t", formats.get(1).containerMimeType);
        assertEquals("application/cea-708", formats.get(1).sampleMimeType);
        assertEquals("en", formats.get(1).language);
        assertEquals(2, formats.get(1).accessibilityChannel);
    }

    @Test
    public void refusesOtherMimeTypesAndUnsetIds() {
        ComponentHolder holder = new ComponentHolder(List.of(format("text/vtt", null, 1)));
        assertEquals("Invalid closed caption MIME type provided: text/vtt",
                assertThrows(IllegalArgumentException.class, () -> holder.createCaptionTracks(sink, new TrackIdGenerator(1, 1))).getMessage());
        // A generator on which generateNewId was never called fails this check.
        assertThrows(IllegalStateException.class, () -> new TrackIdGenerator(1, 1).maybeThrowUninitialized());
    }
}
