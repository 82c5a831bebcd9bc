// Plain stand-in: a library query's connection state handed to a ResultHandler.
package unnamed;

public interface QueryState {
}
