/*
 * Argument checks with a formatted message.
 */
package unnamed;

public final class ArgumentChecks {

    private ArgumentChecks() {
    }

    /**
     * String.format fills the template with argument only when ok is false, so passing checks skip
     * formatting.
     */
    public static void checkArgument(boolean ok, String template, Object argument) {
        if (!ok) {
            throw new IllegalArgumentException(String.format(template, argument));
        }
    }
}
