// Compose stand-in: another name the decompiled callers use for a step of a generated hashCode; it hands on to MessageFormatter.hashStep.
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(float value, int hash, int multiplier) {
        return MessageFormatter.hashStep(value, hash, multiplier);
    }
}
