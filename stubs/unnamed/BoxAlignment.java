// Compose ui stand-in: the type a box's content alignment is declared as (Alignment implements it).
package unnamed;

public interface BoxAlignment {
}
