/*
 * Holds the constant DEFAULT, zero, and loading it initializes SharedConfig.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        SharedConfig config = SharedConfig.INSTANCE;
    }
}
