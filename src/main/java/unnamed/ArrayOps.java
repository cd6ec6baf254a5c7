/*
 * Array helpers, handed on to Kotlin's collections.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

public final class ArrayOps {

    private ArrayOps() {
    }

    public static <T> Sequence<T> asSequence(T[] array) {
        return ArraysKt.asSequence(array);
    }
}
