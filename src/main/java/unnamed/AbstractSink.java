package unnamed;

/**
 * Declares no members; subclasses must supply every Sink2 method.
 */
public abstract class AbstractSink implements Sink2 {
}
