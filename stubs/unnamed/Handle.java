// Library stand-in: an opaque handle that callers pass along; no member is called on it.
package unnamed;

public interface Handle {
}
