// Compose UI stand-in: the horizontal alignment type the decompiled screens name (Alignment.Horizontal extends it).
package unnamed;

public interface HorizontalAlignment {
}
