/*
 * Lazy sequence steps: filter is handed on to Kotlin's sequences; map keeps its source and transform
 * apart for the caller to apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {

    private SequenceOps() {
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static MappedSequence map(Sequence sequence, Function1 transform) {
        return new MappedSequence(sequence, transform);
    }
}
