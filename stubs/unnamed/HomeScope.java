// Compose foundation stand-in: the row scope (RowScope) the home bar's action lambdas compose in.
package unnamed;

public final class HomeScope {
    public static final HomeScope INSTANCE = new HomeScope();

    private HomeScope() {
    }
}
