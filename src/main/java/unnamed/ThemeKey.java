package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeKey
{
    public final ColorStateList tint;
    public final Configuration config;
    public final int themeHash;
    
    public ThemeKey(final ColorStateList tint, final Configuration config, final Resources.Theme theme) {
        this.tint = tint;
        this.config = config;
        // Only the theme's hash is stored, not the theme. A null theme is recorded as 0.
        int hashCode;
        if (theme == null) {
            hashCode = 0;
        }
        else {
            hashCode = theme.hashCode();
        }
        this.themeHash = hashCode;
    }
}
