// Compose ui stand-in: the type a row's vertical alignment is declared as (Alignment.Vertical implements it).
package unnamed;

public interface VerticalAlign {
}
