// Compose foundation stand-in: a source of interactions (press, focus, drag) with a node
// (MutableInteractionSource); it keeps the interactions in progress.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionState implements PressInteractions, InteractionSource {
    public final List<Object> interactions = new ArrayList<>();

    public void emit(Object interaction) {
        interactions.add(interaction);
    }

    public boolean tryEmit(Object interaction) {
        emit(interaction);
        return true;
    }
}
