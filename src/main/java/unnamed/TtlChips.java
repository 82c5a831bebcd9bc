package unnamed;

import com.dranenor.app.R;
import kotlin.jvm.functions.Function3;

/** The members sheet's row for members who can still manage the group: add a member, leave the group (each opens its dialog). */
public final class TtlChips implements Function3<Object, Object, Object, Object> {
    public final ThemeColors palette;
    public final MutableLiveState addMemberOpen;
    public final MutableLiveState leaveConfirm;

    public TtlChips(ThemeColors palette, MutableLiveState addMemberOpen, MutableLiveState leaveConfirm) {
        this.palette = palette;
        this.addMemberOpen = addMemberOpen;
        this.leaveConfirm = leaveConfirm;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        AppWidgets.textButton(StringResources.get(R.string.btn_add_member, composer), 13, null, null, palette.accent, false, false, "Add member",
                (Lambda0) () -> {
                    addMemberOpen.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        AppWidgets.textButton(StringResources.get(R.string.btn_leave_group, composer), 13, null, null, palette.secondary(), false, false,
                "Leave group", (Lambda0) () -> {
                    leaveConfirm.setValue(Boolean.TRUE);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
