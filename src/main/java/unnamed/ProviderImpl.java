/*
 * Builds a fresh CompositeValue from the first and second fields each time create runs.
 */
package unnamed;

public final class ProviderImpl extends ValueFactory {
    public ValuePart first;
    public ValueSpec second;

    @Override
    public final EncodedValue create() {
        return new CompositeValue(this.first, this.second);
    }
}
