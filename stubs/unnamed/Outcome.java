// AndroidX DataStore stand-in (State): the outcome of reading a store.
package unnamed;

public interface Outcome {
}
