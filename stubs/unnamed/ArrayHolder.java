// kotlin stdlib stand-in: a remembered growable list of values.
package unnamed;

public final class ArrayHolder {
}
