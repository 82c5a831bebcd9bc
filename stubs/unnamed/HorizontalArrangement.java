// Compose foundation layout stand-in: a horizontal arrangement (Arrangement.Horizontal), kept by name.
package unnamed;

public final class HorizontalArrangement {
    public final String name;

    public HorizontalArrangement(String name) {
        this.name = name;
    }
}
