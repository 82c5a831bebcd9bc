// Compose text stand-in: a text style as the decompiled Java screens name it (TextStyle); ResolvedStyle, TextAppearance and TextStyleSpec are ones.
package unnamed;

public class TextStyle implements TextLook {
}
