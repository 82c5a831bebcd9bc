// Compose foundation layout stand-in: the alignment Arrangement.spacedBy passes along (nothing is measured).
package unnamed;

public final class ArrangementAlignment {
}
