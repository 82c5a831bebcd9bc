/*
 * Adapts a target to Consumer by kind: kind 0 turns an Integer into an availability flag for a
 * Callback, and other kinds forward the value to a Handler3.
 */
package unnamed;

import java.util.function.Consumer;

public final class ActionConsumer implements Consumer {
    public final byte kind;
    public final Object target;

    public ActionConsumer(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Callback callback = (Callback) this.target;
                Integer isAvailable = (Integer) obj;
                // Only exactly 1 counts as available; null, 0 or 2 all give false.
                boolean available = isAvailable != null && isAvailable.intValue() == 1;
                callback.setAvailable(available);
                return;
            default:
                ((Handler3) this.target).invoke(obj);
                return;
        }
    }
}
