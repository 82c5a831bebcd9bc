// Compose text stand-in: what an annotated range carries (a style or annotation).
package unnamed;

public interface RangeItem {
}
