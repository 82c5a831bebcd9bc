// Compose unit stand-in: the layout direction (LayoutDirection).
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl
}
