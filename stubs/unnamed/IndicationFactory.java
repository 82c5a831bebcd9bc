// Compose foundation stand-in: Indication, the visual press feedback of a clickable (nothing is
// drawn here).
package unnamed;

public interface IndicationFactory {
}
