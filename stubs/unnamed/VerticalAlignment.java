// Compose UI stand-in: the vertical alignment type the decompiled screens name (Alignment.Vertical extends it).
package unnamed;

public interface VerticalAlignment {
}
