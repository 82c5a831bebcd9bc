// kotlinx.coroutines channel stand-in: the marker of an empty buffer slot (NO_VALUE).
package unnamed;

public final class ChannelMarkers {
    public static final Object NO_VALUE = new Object();

    private ChannelMarkers() {
    }
}
