/*
 * Hands built formats to track outputs.
 */
package unnamed;

public final class TrackFormats {

    private TrackFormats() {
    }

    public static void apply(TrackFormatBuilder builder, TrackSink output) {
        output.format(builder.build());
    }
}
