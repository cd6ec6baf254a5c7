/*
 * Tells whether a blob ref can name a file of its own in the blob directory.
 */
package unnamed;

public final class BlobRefValidator {

    public static final BlobRefValidator INSTANCE = new BlobRefValidator();

    private BlobRefValidator() {
    }

    // A ref names one plain file: not empty, no path separator and no dot, so it can name no
    // other directory, and no temporary file of a write in progress.
    public boolean isValid(String ref) {
        return !ref.isEmpty() && ref.indexOf('/') < 0 && ref.indexOf('\\') < 0 && ref.indexOf('.') < 0;
    }
}
