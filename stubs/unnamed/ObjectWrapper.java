// Stands in for GMS ObjectWrapper: a binder that carries a local object (the context) to the
// remote side.
package unnamed;

import android.os.Binder;

public final class ObjectWrapper extends Binder {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }
}
