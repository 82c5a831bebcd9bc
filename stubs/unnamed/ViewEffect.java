// Compose foundation stand-in: the disposable effect that keeps a view's window insets in use while
// its composable is shown (kind 21): it attaches on entry and detaches when disposed.
package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

public final class ViewEffect implements Callback1 {
    public final InsetsHolder holder;
    public final View view;
    public final byte kind;

    public ViewEffect(InsetsHolder holder, View view, byte kind) {
        this.holder = holder;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.attach(view);
        return (DisposableEffectResult) holder::detach;
    }
}
