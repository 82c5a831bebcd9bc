// Compose foundation stand-in: the box scope (BoxScope) the details panel's content composes in; the
// sheet's column scope is one.
package unnamed;

public interface BoxScope {
}
