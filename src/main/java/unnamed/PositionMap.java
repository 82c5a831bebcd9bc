package unnamed;

import java.util.HashMap;

/** Where each settings row or section starts in the scrolled list, by key. */
public final class PositionMap extends HashMap<Object, Integer> {
}
