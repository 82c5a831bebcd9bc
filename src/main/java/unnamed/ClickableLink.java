package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Text span tied to a NodeProvider. The provider is not checked at construction, only on click.
 */
public final class ClickableLink extends ClickableSpan {
    public final NodeProvider provider;

    public ClickableLink(NodeProvider nodeProvider) {
        this.provider = nodeProvider;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // No click action; only requires the provider to be set.
        this.provider.getClass();
    }
}
