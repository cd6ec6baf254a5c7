/*
 * Throws the exception that ends an exhausted source.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {

    private Failures() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
