// kotlin stdlib stand-in: Map.plus(pair) (a new map with the pair put in) under the decompiled callers' name; hands on to kotlin.collections.
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapOps {
    private MapOps() {
    }

    public static Map plus(Map map, Pair pair) {
        return kotlin.collections.MapsKt.plus(map, pair);
    }
}
