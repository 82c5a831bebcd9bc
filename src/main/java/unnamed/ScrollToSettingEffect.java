/*
 * A coroutine body that scrolls a list to the row recorded for one setting. invoke makes a fresh
 * copy through create and runs it once with Unit. The run does nothing when the key is null or has
 * no recorded position.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Scrolls the settings list to the row of settingKey (as recorded in rowPositions) when a screen asks for it. */
public final class ScrollToSettingEffect extends LambdaContinuation implements Function2 {
    public final SettingKey settingKey;
    public final PositionMap rowPositions;
    public final ScrollPosition scroll;
    public final byte kind;

    public ScrollToSettingEffect(SettingKey settingKey, PositionMap rowPositions, ScrollPosition scroll, Continuation continuation, byte kind) {
        super(2, continuation);
        this.settingKey = settingKey;
        this.rowPositions = rowPositions;
        this.scroll = scroll;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollToSettingEffect(settingKey, rowPositions, scroll, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToSettingEffect) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before any scrolling.
        ResultKt.throwOnFailure(result);
        if (settingKey != null) {
            Integer position = rowPositions.get(settingKey);
            // If the map has the key at 4, this scrolls to 4. A key with no entry leaves the
            // scroll where it is.
            if (position != null) {
                scroll.scrollTo(position);
            }
        }
        return UnitValue.INSTANCE;
    }
}
