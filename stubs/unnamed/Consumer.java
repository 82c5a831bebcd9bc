// Stands in for the renamed androidx.core.util.Consumer.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
