// Compose UI stand-in: a layout direction (LayoutDirection) as the measure scope gives it.
package unnamed;

public enum DirectionMode {
    Ltr,
    Rtl
}
