// Android font-scaling stand-in: the non-linear converter for a font scale, where the platform
// keeps a table for it. No tables are kept here, so every scale uses the linear converter.
package unnamed;

public final class FontScaleConverterFactory {
    private FontScaleConverterFactory() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        return null;
    }
}
