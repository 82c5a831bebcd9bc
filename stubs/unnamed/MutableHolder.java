// kotlin stdlib stand-in: a remembered mutable reference.
package unnamed;

public final class MutableHolder {
}
