package unnamed;

import com.dranenor.app.R;
import kotlin.jvm.functions.Function3;

/** The member picker's placeholder while there are no contacts to pick (kind 1), in the muted colour. */
public final class HandlerContent implements Function3<Object, Object, Object, Object> {
    public final ThemeColors colors;
    public final byte kind;

    public HandlerContent(ThemeColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        TextViews.plain(StringResources.stringResource(R.string.group_no_contacts, composer), null, colors.muted(), 0L, 0L, null, 0L,
                0, false, 0, 0, null, composer, 0, 0, 0);
        return UnitValue.INSTANCE;
    }
}
