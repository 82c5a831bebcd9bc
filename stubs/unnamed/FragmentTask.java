// androidx.biometric stand-in: a call on the client's executor from the prompt's fragment, by kind;
// kind 2 tells the client a touch was not recognised (onAuthenticationFailed).
package unnamed;

public final class FragmentTask implements Runnable {
    public final BiometricAuthFragment host;
    public final byte kind;

    public FragmentTask(BiometricAuthFragment host, byte kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            host.viewModel.clientCallback.onAuthenticationFailed();
            return;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
