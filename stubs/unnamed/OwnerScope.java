// Compose UI stand-in: an owner scope that says whether it is still valid (OwnerScope.isValidOwnerScope).
package unnamed;

public interface OwnerScope {
    boolean isValidOwnerScope();
}
