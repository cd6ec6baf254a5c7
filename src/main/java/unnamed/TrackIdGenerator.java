/*
 * Hands out track ids, first, first + increment, and so on, with a format id for each.
 */
package unnamed;

public final class TrackIdGenerator {

    /**
     * Marks that generateNewId has not run yet.
     */
    private static final int ID_UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int currentTrackId = ID_UNSET;
    public String formatId;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        // The first call yields firstTrackId and each later call adds the increment. For example,
        // (10, 2) gives 10, 12, 14, with formatId "10", "12", "14".
        currentTrackId = currentTrackId == ID_UNSET ? firstTrackId : currentTrackId + trackIdIncrement;
        formatId = String.valueOf(currentTrackId);
    }

    /**
     * Throws IllegalStateException until generateNewId has run once.
     */
    public void maybeThrowUninitialized() {
        if (currentTrackId == ID_UNSET) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }
}
