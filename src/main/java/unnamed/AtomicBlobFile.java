/*
 * A blob file written whole or not at all: startWrite, then finishWrite or failWrite.
 */
package unnamed;

import android.util.AtomicFile;

import java.io.File;

public final class AtomicBlobFile extends AtomicFile {

    public AtomicBlobFile(File file) {
        super(file);
    }
}
