// Stands in for the renamed Kotlin FilteringSequence. Kind 1 passes every element; kind 2 drops the
// elements the filter matches (as mapNotNull does with its is-null filter); others keep them.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class FilteredSequence implements Sequence {
    public final Sequence source;
    public final SequenceFilter filter;
    public final byte kind;

    public FilteredSequence(Sequence source, SequenceFilter filter, byte kind) {
        this.source = source;
        this.filter = filter;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        ArrayList kept = new ArrayList();
        Iterator it = source.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            if (kind == 1 || filter.test(item) != (kind == 2)) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
