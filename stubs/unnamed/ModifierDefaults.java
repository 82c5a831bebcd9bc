// Compose ui stand-in: the empty Modifier under the name the dropdown menu's defaults read.
package unnamed;

public interface ModifierDefaults extends androidx.compose.ui.Modifier {
    /** The empty modifier, a value of this type too (the details panel declares it so). */
    EmptyModifier EMPTY = EmptyModifier.INSTANCE;
}
