package unnamed;

/** What reading a picked file gives: the file's bytes ({@link BundleWrapper}) or an error text ({@link NamedText}). */
public interface FetchResult {
}
