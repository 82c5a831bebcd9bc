// Compose foundation stand-in: another name decompiled callers declare fill modifiers with (FillElement is one).
package unnamed;

public interface FillModifier extends androidx.compose.ui.Modifier {
}
