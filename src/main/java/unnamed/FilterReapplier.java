/*
 * Re-runs a text processor over a TextView's contents on the view's handler, but only while a
 * given filter instance is still installed and the view is attached. Both are held weakly, so a
 * pending post keeps neither alive, and a run after either is collected does nothing. When
 * processing returns a different sequence, the text is replaced and the prior selection is
 * reapplied.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A {@link Runnable} that re-processes a {@link TextView}'s text while a specific
 * {@link InputFilter} is still attached to it.
 */
public final class FilterReapplier extends LoadCallback implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<ReplacingInputFilter> filterRef; // InputFilter

    public FilterReapplier(TextView view, ReplacingInputFilter filter) {
        this.viewRef = new WeakReference<>(view);
        this.filterRef = new WeakReference<>(filter);
    }

    /**
     * Posts this runnable to the view's message queue.
     */
    @Override
    public final void schedule() {
        View textView = viewRef.get();
        if (textView != null) {
            // getHandler is null when the view is not attached, so nothing is posted and this
            // reapply is dropped.
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override
    public final void run() {
        TextView view = viewRef.get();
        InputFilter filter = filterRef.get();
        if (filter == null || view == null) return;

        InputFilter[] filters = view.getFilters();
        if (filters == null) return;

        for (InputFilter f : filters) {
            // Check if our specific filter is still attached.
            if (f != filter) continue;

            // If detached, don't touch anything.
            if (!view.isAttachedToWindow()) break;

            CharSequence value = view.getText();
            // The whole text is processed as the range 0 to length; a null text is passed with
            // length 0.
            CharSequence filtered = TextProcessor.getInstance().process(0, value == null ? 0 : value.length(), 0, value);

            // Identity, not equality: only a newly returned sequence triggers setText.
            if (value == filtered) break;

            int selStart = Selection.getSelectionStart(filtered);
            int selEnd = Selection.getSelectionEnd(filtered);

            view.setText(filtered);

            // Restore cursor/selection
            if (filtered instanceof Spannable spannable) {
                // Selection values are -1 when absent; e.g. start 4 with end -1 puts the cursor at
                // 4.
                if (selStart >= 0 && selEnd >= 0) {
                    Selection.setSelection(spannable, selStart, selEnd);
                } else if (selStart >= 0) {
                    Selection.setSelection(spannable, selStart);
                } else if (selEnd >= 0) {
                    Selection.setSelection(spannable, selEnd);
                }
            }
            break;
        }
    }
}
