package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Selects a group member (by id) in the chat screen; the member's sheet shows while one is selected. */
public final class SelectMember implements Function1<String, Unit> {
    public final MutableLiveState selected;
    public final byte kind;

    public SelectMember(MutableLiveState selected, byte kind) {
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke(String memberId) {
        selected.setValue(memberId);
        return Unit.INSTANCE;
    }
}
