// Guava stand-in (AbstractMapBasedMultimap): a multimap kept as a map from each key to its collection of values.
package unnamed;

public class Multimap extends AbstractMultimap {
    public final transient BackingMap map;

    public Multimap(BackingMap map) {
        this.map = map;
    }
}
