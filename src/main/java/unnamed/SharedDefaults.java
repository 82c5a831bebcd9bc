package unnamed;

/**
 * Exposes the shared default config, which is set only after the state holder has been
 * initialised.
 */
public abstract class SharedDefaults {

    public static final SharedConfig DEFAULT_CONFIG;

    static {
        // the read makes sure the holder class is initialised first
        SharedState state = SharedState.INSTANCE;
        DEFAULT_CONFIG = SharedConfig.INSTANCE;
    }

}
