// Compose foundation stand-in: a row's measure policy type as the image viewer declares it; RowPolicy is one.
package unnamed;

public interface RowLayoutPolicy {
}
