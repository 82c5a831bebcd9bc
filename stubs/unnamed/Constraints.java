// Compose UI stand-in: a child a policy asks for its intrinsic size (IntrinsicMeasurable).
package unnamed;

public interface Constraints {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
