/*
 * An immutable record of one fling, holding its initial velocity, distance and duration, with
 * value-based equality, hashing and a readable toString.
 */
package unnamed;

public final class FlingInfo {
  public final float initialVelocity;
  public final float distance;
  public final long duration;

  public FlingInfo(final float initialVelocity, final float distance, final long duration) {
    this.initialVelocity = initialVelocity;
    this.distance = distance;
    this.duration = duration;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FlingInfo)) {
      return false;
    }
    final FlingInfo other = (FlingInfo) o;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This keeps equals
    // consistent with Float.hashCode.
    if (Float.compare(this.initialVelocity, other.initialVelocity) != 0) {
      return false;
    }
    if (Float.compare(this.distance, other.distance) != 0) {
      return false;
    }
    return this.duration == other.duration;
  }

  @Override
  public final int hashCode() {
    // The hash starts as initialVelocity's hash times 31. hashStep then folds in distance, and
    // duration's hash is added last.
    int result = Float.hashCode(this.initialVelocity) * 31;
    result = MessageFormatter.hashStep(this.distance, result, 31);
    return Long.hashCode(this.duration) + result;
  }

  @Override
  public final String toString() {
    // The output has the form FlingInfo(initialVelocity=1.5, distance=20.0, duration=300).
    return DescriptionBuilder.appendPairs("FlingInfo(initialVelocity=", this.initialVelocity,
            ", distance=", this.distance, ", duration=")
        .append(this.duration)
        .append(")")
        .toString();
  }
}
