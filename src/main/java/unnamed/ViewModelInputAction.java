package unnamed;

/**
 * The confirm button of the duress (kind 0) and billing server (kind 1) dialogs under the name
 * SecurityScreensKt calls: UrlTextAction (arms the typed duress password, or stores the typed
 * billing server URL in the account's settings).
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

    /** The first commit's UrlTextAction does this work; this name hands on to it. */
    @Override
    public Object create() {
        return new UrlTextAction(viewModel, input, kind).create();
    }
}
