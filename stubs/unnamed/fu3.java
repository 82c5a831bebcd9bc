// Kotlin coroutines stand-in name: a state holder whose value field is Z (the signed-in account), as HomeScreenKt reads it.
package unnamed;

public final class fu3 {
    public volatile Object Z;
}
