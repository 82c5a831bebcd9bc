// Stands in for the renamed ML Kit MlKitException.
package unnamed;

public class ProcessingException extends Exception {
    public final int code;

    public ProcessingException(String message, int code) {
        super(message);
        this.code = code;
    }
}
