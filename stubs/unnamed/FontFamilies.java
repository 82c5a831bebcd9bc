// Compose text stand-in: the font families the safety-number dialog names (nothing is drawn).
package unnamed;

public final class FontFamilies {
    public static final FontFamilies MONO = new FontFamilies("monospace");

    public final String name;

    private FontFamilies(String name) {
        this.name = name;
    }
}
