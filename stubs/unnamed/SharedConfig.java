// Library stand-in: the shared default configuration object (a Kotlin object's single INSTANCE).
package unnamed;

public final class SharedConfig {
    public static final SharedConfig INSTANCE = new SharedConfig();
}
