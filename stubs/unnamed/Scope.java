// Compose foundation stand-in: the saveable state holder a lazy layout's item content factory keeps items' state in.
package unnamed;

public final class Scope {
}
