/*
 * Exposes the shared companion instance through the interface constant DEFAULT.
 */
package unnamed;

public interface DefaultsHolder {
   DefaultsHolderCompanion DEFAULT = DefaultsHolderCompanion.INSTANCE;
}
