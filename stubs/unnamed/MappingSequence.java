// kotlin stdlib stand-in (TransformingSequence): a sequence whose elements are the source's, each passed through transform as it is read.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Function1 transform;

    public MappingSequence(Sequence source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new MappingIterator(this);
    }
}
