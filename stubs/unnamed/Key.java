// Compose runtime stand-in: a key of a coroutine or composition context element.
package unnamed;

public final class Key {
    public final String name;

    public Key(String name) {
        this.name = name;
    }
}
