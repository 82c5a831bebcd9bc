// Compose runtime stand-in: another name decompiled callers use for the empty slot marker (MarkerValue
// is one); EMPTY is the marker.
package unnamed;

public interface EmptyValue {
    MarkerValue EMPTY = EmptyMarker.EMPTY;
}
