// appcompat stand-in: the frame layout that holds a window's or panel's content (ContentFrameLayout).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {
    public ContentFrameLayout(Context context) {
        super(context);
    }
}
