// Compose text stand-in: the font loader a text measure scope keeps (no fonts are loaded by the stand-in).
package unnamed;

public final class FontLoaderHolder {
}
