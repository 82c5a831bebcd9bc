// Compose animation stand-in: copies of animation vectors (AnimationVector.copy()).
package unnamed;

public final class AnimationVectors {
    private AnimationVectors() {
    }

    public static AnimationVector copy(AnimationVector vector) {
        return vector.copy();
    }
}
