package unnamed;

/** One row of the security settings overview: its label, value and detail, and the setting a tap opens (null: none). */
public final class Row {
    public final String label;
    public final String value;
    public final String detail;
    public final SettingKey key;

    public Row(String label, String value, String detail, SettingKey key) {
        this.label = label;
        this.value = value;
        this.detail = detail;
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Row)) {
            return false;
        }
        Row row = (Row) other;
        return label.equals(row.label) && value.equals(row.value) && detail.equals(row.detail) && key == row.key;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(label, value, detail, key);
    }
}
