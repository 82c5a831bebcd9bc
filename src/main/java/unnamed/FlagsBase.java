/*
 * Abstract flags base whose constructor passes null and zero to FlagsHolder.
 */
package unnamed;

public abstract class FlagsBase extends FlagsHolder implements FlagsView {
    public static final int NO_FLAGS = 0;

    protected FlagsBase() {
        super(null, 0);
    }
}
