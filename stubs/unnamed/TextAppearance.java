// Compose text stand-in: a text style as the decompiled screens name it (TextStyle); TextStyleSpec is one.
package unnamed;

public class TextAppearance extends ResolvedStyle {
}
