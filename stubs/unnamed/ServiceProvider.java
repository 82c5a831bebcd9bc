// ServiceLoader-style provider stand-in: one provider that ServiceRegistry lists.
package unnamed;

public interface ServiceProvider {
}
