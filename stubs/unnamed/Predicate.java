// Compose material3 stand-in: a modal bottom sheet's values (SheetValue).
package unnamed;

public enum Predicate {
    Hidden,
    Expanded,
    PartiallyExpanded
}
