/*
 * Draws the home top bar's three action buttons in order: [+] sets showConnectDialog to true, [~]
 * calls choreScreen directly, and [qr] opens a contact scanner sheet. The scanner's open flag is a
 * state remembered in the composer, so it survives recomposition, and the sheet is composed only
 * on passes where that flag is true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home top bar's actions: open a channel ([+], the connect dialog), the tools screen (choreScreen) and the contact scanner ([qr]). */
public final class TopBarActions implements Function2<Object, Object, Object> {
    public final ThemeColors colors;
    public final Context context;
    public final RealBackend vm;
    public final Function0 choreScreen;
    public final MutableState showConnectDialog;

    public TopBarActions(ThemeColors colors, Context context, RealBackend vm, Function0 choreScreen, MutableState showConnectDialog) {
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
        // [qr] opens the contact scanner (a scanned contact code opens a channel).
        Composer c = (Composer) composer;
        // rememberedValue returns Composer.EMPTY the first time this slot is reached; only then is
        // a false state created and stored, and later passes get that same object back.
        Object scanner = c.rememberedValue();
        if (scanner == Composer.EMPTY) {
            scanner = StateFactory.mutableState(Boolean.FALSE);
            c.updateRememberedValue(scanner);
        }
        MutableLiveState scannerOpen = (MutableLiveState) scanner;
        Widgets.iconButton("[qr]", "Scan a contact", colors.accent, (LazyProvider) () -> {
            scannerOpen.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        // The sheet receives scannerOpen along with the backend, and it is left out of the
        // composition on any pass where the flag reads false.
        if ((Boolean) scannerOpen.getValue()) {
            ContactScanner.sheet(vm, scannerOpen, c);
        }
        return Unit.INSTANCE;
    }
}
