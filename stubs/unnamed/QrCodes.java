// QR code renderer stand-in (renderer stand-in, no drawing): a "QrCode" node that keeps the payload's
// size and the label it is described by.
package unnamed;

import androidx.compose.ui.Modifier;

public final class QrCodes {
    private QrCodes() {
    }

    public static void show(byte[] payload, Modifier modifier, String label, Composer composer, int changed) {
        composer.startGroup(0x5152);
        ComposeNode node = composer.emit("QrCode");
        node.setModifier(modifier == null ? Modifier.Companion : modifier);
        node.contentDescription = label;
        node.text = "[QR " + payload.length + " bytes]";
        composer.endNode();
        composer.endGroup();
    }
}
