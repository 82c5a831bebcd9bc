// Data-source stand-in: the source a holder reads from (no members are called on it).
package unnamed;

public interface DataSource {
}
