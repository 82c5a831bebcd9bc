/*
 * PromptCallback that holds its AuthViewModel weakly, so the callback alone never keeps it
 * reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ViewModelWeakRef extends PromptCallback {
    public final WeakReference viewModel;

    public ViewModelWeakRef(AuthViewModel viewModel) {
        this.viewModel = new WeakReference(viewModel);
    }
}
