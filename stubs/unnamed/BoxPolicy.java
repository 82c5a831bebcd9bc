// Compose foundation stand-in: another name decompiled callers declare a Box's measure policy with (BoxMeasurePolicy is one).
package unnamed;

public interface BoxPolicy {
}
