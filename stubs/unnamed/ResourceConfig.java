// Stand-in for AppCompat's resource settings that ThemeAwareContextWrapper reads: the level of vector
// support asked of resources (0: none).
package unnamed;

public final class ResourceConfig {
    public static int level;

    private ResourceConfig() {
    }
}
