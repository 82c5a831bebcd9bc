// protobuf-lite stand-in: the I/O error of a malformed protocol message (InvalidProtocolBufferException).
package unnamed;

import java.io.IOException;

public class ProtocolException extends IOException {
    public ProtocolException(String message) {
        super(message);
    }
}
