/*
 * State value that reports whether it is currently enabled.
 */
package unnamed;

public interface Togglable extends StateValue {
    boolean isEnabled();
}
