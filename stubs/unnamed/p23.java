// Compose runtime stand-in name: the composition locals map a node keeps (LocalsMap), as HomeScreenKt declares it.
package unnamed;

public interface p23 {
}
