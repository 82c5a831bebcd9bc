// Compose runtime stand-in: a composition that can be ended (Composition); the Composer is one.
package unnamed;

public interface Composition {
    void dispose();
}
