// Compose text stand-in: a font family (FontFamily); the default one is DefaultFontFamily.
package unnamed;

public abstract class FontFamily {
}
