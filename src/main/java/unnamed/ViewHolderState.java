/*
 * Mutable per-view record of expansion, scroll position, offsets, an anchor view and untyped
 * extras.
 */
package unnamed;

import android.view.View;

public final class ViewHolderState {
    public boolean expanded;
    public int scrollY;
    public int scrollX;
    public int startOffset;
    public int endOffset;
    public Object extra;
    public Object tag;
    public Object payload;

    public View anchorView;
}
