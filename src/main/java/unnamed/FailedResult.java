/*
 * Value object carrying a failure message: two instances are equal when their messages are equal,
 * and the hash code and string form come from the message alone.
 */
package unnamed;

public final class FailedResult implements CallResult {
    public final String message;

    public FailedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FailedResult)) return false;
        FailedResult element = (FailedResult) other;
        if (!ObjectsUtil.areEqual(this.message, element.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Failed(message=...), with the message inserted unchanged.
        return Bits.concat("Failed(message=", this.message, ")");
    }
}
