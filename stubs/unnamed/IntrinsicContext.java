// Compose UI stand-in: a child as a layout measures it (Measurable): measured within packed constraints,
// or asked its intrinsic sizes.
package unnamed;

public interface IntrinsicContext {
    TrackKey measure(long constraints);

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
