package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Records where a row (kind 26) or section (kind 25) was placed, as its offset in the scrolled
 * list. The stand-in lays nothing out, so the row is recorded at the list's current scroll.
 */
public final class PositionRecorder implements Function1 {
    public final PositionMap positions;
    public final Object key;
    public final ScrollPosition scroll;
    public final byte kind;

    public PositionRecorder(PositionMap positions, Object key, ScrollPosition scroll, byte kind) {
        this.positions = positions;
        this.key = key;
        this.scroll = scroll;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        positions.put(key, scroll.value);
        return Unit.INSTANCE;
    }
}
