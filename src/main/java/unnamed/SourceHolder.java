/*
 * Holds one DataSource reference, set once at construction and never changed.
 */
package unnamed;

public final class SourceHolder {

    public final DataSource source;

    public SourceHolder(DataSource dataSource) {
        this.source = dataSource;
    }
}
