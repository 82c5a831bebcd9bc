// ServiceLoader-style provider stand-in: the provider that ships built in, listed by ServiceRegistry.
package unnamed;

public final class BuiltInServiceProvider implements ServiceProvider {
}
