/*
 * Copies the backend's current notice into the settings notice line each time the coroutine runs:
 * invoke makes a fresh copy bound to the given continuation and runs its body at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Shows the backend's latest notice (a backup written, a key redeemed ...) in the settings screen's notice line. */
public final class NoticeEffect extends LambdaContinuation implements Function2 {
    public final ObservableState noticeSource;
    public final MutableLiveState noticeText;
    public final byte kind;

    public NoticeEffect(ObservableState noticeSource, MutableLiveState noticeText, Continuation continuation, byte kind) {
        super(2, continuation);
        this.noticeSource = noticeSource;
        this.noticeText = noticeText;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NoticeEffect(noticeSource, noticeText, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance per call keeps each run's continuation separate; the body has no
        // suspension point, so it finishes within this call.
        return ((NoticeEffect) create(scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Object notice = noticeSource.getValue();
        // A null notice leaves the line showing its previous text.
        if (notice != null) {
            noticeText.setValue(notice);
        }
        return UnitValue.INSTANCE;
    }
}
