/*
 * Throws the IllegalArgumentException that a failed check reports; neither method returns.
 */
package unnamed;

public final class ExceptionHelper {

    private ExceptionHelper() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    // The message is the builder's text followed by the suffix.
    public static void illegalArgumentWithSuffix(StringBuilder builder, String suffix) {
        throw new IllegalArgumentException(builder.append(suffix).toString());
    }
}
