// Compose text stand-in: a resolved text style as the decompiled list items name it (TextStyle); TextAppearance is one.
package unnamed;

public class ResolvedStyle extends TextStyle {
}
