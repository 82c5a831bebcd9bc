package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The home screen's contact scanner ([qr]): a scanned code goes to TaskDispatcher2 (kind 0), which
 * opens a channel with the peer of a contact code (pyro-add:) once the server's key for that peer
 * matches the code's, hands an access key on to redeeming, and reports the outcome in the status
 * line. The camera and barcode reader are device stand-ins: a scanned code arrives as text typed
 * into the scanner node.
 */
public final class ContactScanner {
    private ContactScanner() {
    }

    private static MutableLiveState remembered(Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == Composer.EMPTY) {
            state = StateFactory.mutableState(initial);
            composer.updateRememberedValue(state);
        }
        return (MutableLiveState) state;
    }

    /** The scanner sheet, shown while open is true; closing it sets open to false. */
    public static void sheet(RealBackend backend, MutableLiveState open, Composer composer) {
        composer.startGroup(0x4353);
        MutableLiveState opening = remembered(composer, Boolean.FALSE);
        MutableLiveState status = remembered(composer, "");
        MutableLiveState peer = remembered(composer, null);
        Object handler = composer.rememberedValue();
        if (handler == Composer.EMPTY) {
            Function1 onAccessKey = key -> {
                backend.redeemAccessKey((String) key, error -> {
                    status.setValue(error == null ? "access key redeemed" : "! " + error);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            handler = new TaskDispatcher2(onAccessKey, backend.getScope(), opening, status, backend, peer);
            composer.updateRememberedValue(handler);
        }
        Function1 onScan = (Function1) handler;
        LazyProvider close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function3 content = (scope, c, changed) -> {
            Composer inner = (Composer) c;
            TextViews.plain("Scan a contact's code to open a channel with them.", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    inner, 0, 0, 131070);
            inner.startGroup(0x4354);
            ComposeNode node = inner.emit("Scanner");
            node.setModifier(Modifier.Companion);
            node.isTextField = true;
            node.contentDescription = "Scan contact code";
            node.fieldValue = "";
            node.onValueChange = (Function1) code -> {
                onScan.invoke(code);
                return Unit.INSTANCE;
            };
            inner.endNode();
            inner.endGroup();
            String line = (String) status.getValue();
            if (line != null && !line.isEmpty()) {
                TextViews.plain(line, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 131070);
            }
            Buttons.textButton("[ close ]", 13, null, null, 0L, true, false, "Close", close, inner, 0, 0);
            return Unit.INSTANCE;
        };
        BottomSheets.show(close, null, BottomSheets.rememberState(composer, 6, 2), 0.0f, false, null, null, null, 0L, null, null,
                null, content, composer, 6);
        composer.endGroup();
    }
}
