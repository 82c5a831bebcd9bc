// Compose text stand-in: the regular font weight (FontWeight.Normal) under the decompiled callers' name.
package unnamed;

public final class AppStyles {
    public static final AppStyles DEFAULT = new AppStyles(400);

    public final int weight;

    public AppStyles(int weight) {
        this.weight = weight;
    }
}
