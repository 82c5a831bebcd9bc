// Compose runtime stand-in: the slot writer a change-list operation writes to.
package unnamed;

public interface Output {
    void emit(int value);
}
