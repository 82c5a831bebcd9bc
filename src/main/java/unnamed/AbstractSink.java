package unnamed;

/**
 * Declares no members; subclasses must supply every okio.Sink method.
 */
public abstract class AbstractSink implements okio.Sink {
}
