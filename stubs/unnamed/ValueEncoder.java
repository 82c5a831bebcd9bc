// Library stand-in: an encoder of a value in a context (same as ErrorHandler); the encoders in this tree have none and always throw.
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
