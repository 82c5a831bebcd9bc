package unnamed;

/** What reading a scanned code as an access key gives: {@link ParsedAccessKey}, {@link MalformedAccessKey} or {@link OtherCode}. */
public interface AccessKeyParse {
}
