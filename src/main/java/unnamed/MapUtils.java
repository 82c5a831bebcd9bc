package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Kotlin's map operators (kotlin.collections.MapsKt) under the name the chat-state updates call. */
public final class MapUtils {
    private MapUtils() {
    }

    /** The capacity a hash map needs for size entries (EventDispatcher presizes its maps with it). */
    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    /** The map without key (map - key). */
    public static Map minus(Object key, Map map) {
        return minusKey(key, map);
    }

    public static Map minusKey(Object key, Map map) {
        return MapsKt.minus(map, key);
    }

    /** The map with the pair's entry put (map + pair). */
    public static Map plus(Map map, Pair pair) {
        return MapsKt.plus(map, pair);
    }
}
