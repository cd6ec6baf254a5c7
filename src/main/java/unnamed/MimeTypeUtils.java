/*
 * MIME type helpers.
 */
package unnamed;

import java.util.Locale;

public final class MimeTypeUtils {

    private MimeTypeUtils() {
    }

    // MIME types do not depend on case, so they are kept in lower case.
    public static String normalize(String mimeType) {
        return mimeType == null ? null : mimeType.trim().toLowerCase(Locale.ROOT);
    }
}
