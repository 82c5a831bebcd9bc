// appcompat stand-in: one row of the overflow list (ListMenuItemView), showing its entry's title.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranenor.app.R;

public class MenuItemView extends LinearLayout {
    public MenuEntry entry;

    public MenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(MenuEntry entry) {
        this.entry = entry;
        ((TextView) findViewById(R.id.title)).setText(entry.title);
    }
}
