// Compose runtime stand-in: the key of a value kept with a group, and the value it has for an anchor.
package unnamed;

public interface GroupValueKey {
    Object valueFor(Anchor anchor);
}
