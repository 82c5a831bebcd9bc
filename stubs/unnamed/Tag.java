// Library stand-in: a tag that a Factory creates for a Target.
package unnamed;

public interface Tag {
}
