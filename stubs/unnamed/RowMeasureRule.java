// Compose foundation stand-in: a row's measure policy as AppComponents names it (RowPolicy is one).
package unnamed;

public interface RowMeasureRule {
}
