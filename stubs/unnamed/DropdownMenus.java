// Compose material stand-in: DropdownMenu under the name the members sheet calls; it hands on to SettingsComposables.ToggleSwitch
// (the first commit's DropdownMenu under another name).
package unnamed;

import androidx.compose.ui.Modifier;

public final class DropdownMenus {
    private DropdownMenus() {
    }

    public static void menu(boolean expanded, Lambda0 onDismiss, Modifier modifier, long offset, Object scrollState, Object properties,
            Object shape, long containerColor, float elevation, ContentBlock content, Composer composer, int changed) {
        SettingsComposables.ToggleSwitch(expanded, onDismiss::invoke, modifier, offset, (Shape) shape, (SwitchState) properties,
                (InteractionSource) scrollState, containerColor, elevation, content, composer, changed);
    }
}
