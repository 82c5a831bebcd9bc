// Stands in for the renamed Kotlin TransformingSequence.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final MatchMapper mapper;

    public MappedSequence(Sequence source, MatchMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public Iterator iterator() {
        final Iterator it = source.iterator();
        return new Iterator() {
            public boolean hasNext() {
                return it.hasNext();
            }

            public Object next() {
                return mapper.apply(it.next());
            }
        };
    }
}
