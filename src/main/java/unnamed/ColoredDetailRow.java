package unnamed;

/** A label in its own colour (an RGB value, or null for the accent) and its value, in the details panel. */
public final class ColoredDetailRow extends DetailItem {
    public final String label;
    public final Number color;
    public final String value;

    public ColoredDetailRow(String label, Number color, String value) {
        this.label = label;
        this.color = color;
        this.value = value;
    }
}
