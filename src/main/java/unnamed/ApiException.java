package unnamed;

/**
 * A failed call to the billing server: code names the failure ("network", "bad_code",
 * "bad_server"), detail says it in words.
 */
public final class ApiException extends RuntimeException {
    public final String code;
    public final String detail;

    public ApiException(String code, String detail, Throwable cause) {
        super(detail, cause);
        this.code = code;
        this.detail = detail;
    }
}
