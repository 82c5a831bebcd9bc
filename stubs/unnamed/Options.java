// Compose stand-in: the default options object Defaults4 creates; nothing reads a member of it.
package unnamed;

public final class Options {
}
