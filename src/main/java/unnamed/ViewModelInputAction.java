package unnamed;

import kotlin.Unit;

/**
 * The confirm button of the duress (kind 0) and billing server (kind 1) dialogs: arms the typed
 * duress password, or points the backend at the typed billing server.
 */
public final class ViewModelInputAction implements ActionCallback {
    public final RealBackend viewModel;
    public final MutableLiveState input;
    public final byte kind;

    public ViewModelInputAction(RealBackend viewModel, MutableLiveState input, byte kind) {
        this.viewModel = viewModel;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object create() {
        String text = (String) input.getValue();
        if (kind == 0) {
            if (!kotlin.text.StringsKt.isBlank(text)) {
                // Deriving the verifier takes about a second, so it runs off the main thread.
                ContextSwitch.launch(viewModel.scope, kotlinx.coroutines.Dispatchers.getIO(), null,
                        new DuressKeyDeriver(viewModel, text, null, (byte) 1), 2);
            }
            input.setValue("");
        } else {
            String url = kotlin.text.StringsKt.trim(text).toString();
            if (!url.isEmpty()) {
                viewModel.setEndpoints(null, url, null);
            }
        }
        return Unit.INSTANCE;
    }
}
