// Compose ui stand-in: the type a column's horizontal alignment is declared as (Alignment.Horizontal implements it).
package unnamed;

public interface HorizontalAlign {
}
