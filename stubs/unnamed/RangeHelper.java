// kotlin stdlib stand-in: the helper that RangeUtils keeps for progressions; nothing is called on it.
package unnamed;

public final class RangeHelper {
}
