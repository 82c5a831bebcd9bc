/*
 * Holds a shared instance plus a default Config and Options, each created once at class
 * initialization.
 */
package unnamed;

public final class Defaults4 {
    public static final Defaults4 INSTANCE = new Defaults4();
    public static final Config DEFAULT_CONFIG = ResultKt.createConfig(0.0F, 0.0F, null, 7);
    public static final Options DEFAULT_OPTIONS = new Options();
}
