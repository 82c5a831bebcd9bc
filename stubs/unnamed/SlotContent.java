// Compose stand-in: a composable slot that takes an action (a lambda of (action, composer, changed)).
package unnamed;

public interface SlotContent {
    void render(LazyProvider action, Composer composer, int changed);
}
