package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home top bar's actions: open a channel ([+], the connect dialog) and the tools screen (choreScreen). */
public final class TopBarActions implements Function2<Object, Object, Object> {
    public final ThemeColors colors;
    public final Context context;
    public final RealBackend vm;
    public final dm1 choreScreen;
    public final jr2 showConnectDialog;

    public TopBarActions(ThemeColors colors, Context context, RealBackend vm, dm1 choreScreen, jr2 showConnectDialog) {
        this.colors = colors;
        this.context = context;
        this.vm = vm;
        this.choreScreen = choreScreen;
        this.showConnectDialog = showConnectDialog;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Widgets.iconButton("[+]", "Open channel", colors.accent, (LazyProvider) () -> {
            showConnectDialog.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        Widgets.iconButton("[~]", "Tools", colors.accent, choreScreen);
        return Unit.INSTANCE;
    }
}
