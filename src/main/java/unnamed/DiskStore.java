/*
 * A store of named entries in a folder.
 */
package unnamed;

import java.io.File;

public final class DiskStore {

    public final File directory;
    public final String name;
    public final boolean option;

    public DiskStore(File directory, String name, boolean option) {
        this.directory = directory;
        this.name = name;
        this.option = option;
    }
}
