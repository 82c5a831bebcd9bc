package unnamed;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** Kotlin's empty map under the name the receipt-outbox update gives it (an outbox's empty maps). */
public final class Alignment extends AbstractMap implements Serializable {
    public static final Alignment INSTANCE = new Alignment();
    /** The text of a text field's value (ActionDispatcher kinds 2, 24); empty here. */
    public final String text = "";

    private Alignment() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
