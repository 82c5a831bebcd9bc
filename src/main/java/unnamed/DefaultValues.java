package unnamed;

public abstract class DefaultValues {
    /**
     * The flow starts with the value 0.
     */
    public static final ValueFlow DEFAULT = FlowFactory.of(0);
}
