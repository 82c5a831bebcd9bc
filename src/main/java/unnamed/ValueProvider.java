/*
 * Lazily supplies the current TimestampValue held by a StateValue; both kinds read the source
 * afresh on each create call and return that value, so the result follows the latest state.
 */
package unnamed;

public final class ValueProvider implements LazyProvider {
    public final byte kind;
    public final StateValue source;
    public ValueProvider(StateValue stateValue, byte b) {
        this.kind = b;
        this.source = stateValue;
    }
    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                StateValue stateValue = this.source;
                // The cast fails with ClassCastException if the state holds a different type.
                TimestampValue value = (TimestampValue) stateValue.getValue();
                long packed = value.packed;
                return value;
            default:
                StateValue stateValue2 = this.source;
                Key key2 = DefaultKeys.DEFAULT_KEY;
                TimestampValue timestampValue = (TimestampValue) stateValue2.getValue();
                long packed2 = timestampValue.packed;
                return timestampValue;
        }
    }
}
