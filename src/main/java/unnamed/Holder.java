/*
 * Holds a store fixed at construction, a CopyOnWriteArraySet for kind 1 and Sentinel.INSTANCE for
 * any other kind, alongside a volatile current value.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Holder {
    public final Object store;
    public volatile Object current;

    public Holder(byte kind) {
        switch (kind) {
            case 1:
                this.store = new CopyOnWriteArraySet();
                break;
            default:
                this.store = Sentinel.INSTANCE;
                break;
        }
    }
}
