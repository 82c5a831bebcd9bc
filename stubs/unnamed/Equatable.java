// Stands in for a renamed library marker interface for value types that define equals and hashCode.
package unnamed;

public interface Equatable {
}
