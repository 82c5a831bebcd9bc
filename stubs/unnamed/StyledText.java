// Compose text stand-in: a field's text as a string with styles (AnnotatedString); only the text is kept.
package unnamed;

public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
