// Compose runtime stand-in name: the empty slot marker (MarkerValue), as HomeScreenKt declares it.
package unnamed;

public interface pp1 {
}
