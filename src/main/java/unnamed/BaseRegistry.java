/*
 * Abstract base class with no members of its own that implements Lite.
 */
package unnamed;

public abstract class BaseRegistry implements Lite {
}
