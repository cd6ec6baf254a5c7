/*
 * One-argument functions chosen by index: 10 keeps the files whose names are valid blob refs, 11
 * gives a file's name.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class IndexedFunction implements Function1<Object, Object> {

    private final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object file) {
        String name = ((File) file).getName();
        if (index == 10) {
            return ((File) file).isFile() && BlobRefValidator.INSTANCE.isValid(name);
        }
        return name;
    }
}
