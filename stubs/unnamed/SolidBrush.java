// Compose graphics stand-in: a brush of one colour (SolidColor), e.g. a text field's cursor.
package unnamed;

public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
