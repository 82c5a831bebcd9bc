/*
 * Gives callers the single shared GroupRefSerializer instance for group references.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GroupRefCompanion {

    /** The shared GroupRefSerializer. */
    public final KSerializer serializer() {
        return GroupRefSerializer.INSTANCE;
    }
}
