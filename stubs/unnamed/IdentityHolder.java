// Kotlin coroutines stand-in: a state holder whose value is the signed-in account, as HomeScreenKt reads it.
package unnamed;

public final class IdentityHolder {
    public volatile Object account;
}
