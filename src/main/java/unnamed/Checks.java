/*
 * Argument checks shared by several helper groups.
 */
package unnamed;

public final class Checks {

    private Checks() {
    }

    // Throws NullPointerException with the message when value is null, else returns it.
    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
