// Stand-in for the Kotlin companion object of DefaultsHolder: the one instance its implementers share.
package unnamed;

public final class DefaultsHolderCompanion {
    public static final DefaultsHolderCompanion INSTANCE = new DefaultsHolderCompanion();

    private DefaultsHolderCompanion() {
    }
}
