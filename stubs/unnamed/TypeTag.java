// Library stand-in: the type part of a CacheKey's target.
package unnamed;

public interface TypeTag {
}
