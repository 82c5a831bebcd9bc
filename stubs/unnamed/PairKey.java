// Library stand-in: a key made of a pair of values, such as BigIntegerPair.
package unnamed;

public interface PairKey {
}
