// Compose UI stand-in: small semantics blocks by kind; kind 13 marks the node a popup (popup()).
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SimpleLambda implements Lambda1 {
    public final byte kind;

    public SimpleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (kind == 13) {
            ((SemanticsPropertyReceiver) receiver).getProperties().put("popup", Boolean.TRUE);
        }
        return UnitValue.INSTANCE;
    }
}
