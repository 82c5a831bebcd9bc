// Compose text stand-in: a link annotation's provider, known by its styles key.
package unnamed;

public interface NodeProvider {
    FourPartKey key();
}
