// Library stand-in: a lookup target, its type and the hash of its qualifier (either may be null).
package unnamed;

public class Target {
    public Object type;
    public Object qualifierHash;
    // As an animation's converter (TwoWayConverter): the mappings to and from its vector.
    public Object toVector;
    public Object fromVector;
}
