// Compose foundation layout stand-in: a vertical arrangement (Arrangement.Vertical), kept by name.
package unnamed;

public final class VerticalArrangement {
    public final String name;

    public VerticalArrangement(String name) {
        this.name = name;
    }
}
