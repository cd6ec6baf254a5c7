/*
 * Builds messages from parts.
 */
package unnamed;

public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * Returns a new builder with prefix, then value in decimal, then suffix. For example, ("id ",
     * 7, "!") gives "id 7!".
     */
    public static StringBuilder concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
