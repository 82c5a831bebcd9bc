// Library stand-in: creates the Tag for a Target.
package unnamed;

public interface Factory {
    Tag create(Target target);
}
