/*
 * Runs once as a coroutine body with the settings screen's pending request (events). If that
 * request's section has a recorded position, it scrolls the list there. For an access key, it
 * fills the key field, opens the dialog and starts the redeem through RedeemKeyAction with the
 * busy, error and dialog states. It then calls onHandled so the host drops the request. A null
 * request does nothing and does not call onHandled.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Handles the request handed to the security settings (EventSource): scrolls to its section, or
 * opens the access key dialog with its key and redeems it; then tells the host it is handled.
 */
public final class SettingEventsEffect extends LambdaContinuation implements Function2 {
    /**
     * The pending request; null means there is nothing to handle.
     */
    public final EventSource events;
    public final ScrollPosition scroll;
    public final PositionMap sectionPositions;
    public final ActionCallback onHandled;
    public final MutableLiveState accessKeyInput;
    public final MutableLiveState accessKeyDialog;
    public final CoroutineScope scope;
    public final MutableLiveState redeemBusy;
    public final Context context;
    public final RealBackend viewModel;
    public final MutableLiveState accessKeyError;

    public SettingEventsEffect(EventSource events, ScrollPosition scroll, PositionMap sectionPositions, ActionCallback onHandled, MutableLiveState accessKeyInput,
            MutableLiveState accessKeyDialog, CoroutineScope scope, MutableLiveState redeemBusy, Context context, RealBackend viewModel, MutableLiveState accessKeyError,
            Continuation continuation) {
        super(2, continuation);
        this.events = events;
        this.scroll = scroll;
        this.sectionPositions = sectionPositions;
        this.onHandled = onHandled;
        this.accessKeyInput = accessKeyInput;
        this.accessKeyDialog = accessKeyDialog;
        this.scope = scope;
        this.redeemBusy = redeemBusy;
        this.context = context;
        this.viewModel = viewModel;
        this.accessKeyError = accessKeyError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Binds the same captured state to a new continuation; invoke runs that copy, not this
        // instance.
        return new SettingEventsEffect(events, scroll, sectionPositions, onHandled, accessKeyInput, accessKeyDialog, scope, redeemBusy, context, viewModel, accessKeyError,
                continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SettingEventsEffect) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (events == null) {
            return kotlin.Unit.INSTANCE;
        }
        if (events.section != null) {
            // A section with no recorded position is skipped rather than scrolled to.
            Integer position = sectionPositions.get(events.section);
            if (position != null) {
                scroll.scrollTo(position);
            }
        }
        if (events.accessKey != null) {
            // The key goes into the field before the dialog opens, so the dialog shows the key
            // being redeemed.
            accessKeyInput.setValue(events.accessKey);
            accessKeyDialog.setValue(Boolean.TRUE);
            RedeemKeyAction.redeem(viewModel, events.accessKey, redeemBusy, accessKeyError, accessKeyDialog);
        }
        // Reached after both parts, so the request is reported handled even when its section had
        // no position.
        onHandled.create();
        return kotlin.Unit.INSTANCE;
    }
}
