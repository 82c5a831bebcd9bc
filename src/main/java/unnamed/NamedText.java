/*
 * Holds a single string as a FetchResult, with no behaviour of its own.
 */
package unnamed;

public final class NamedText implements FetchResult {
    public final String text;

    public NamedText(String str) {
        this.text = str;
    }
}
