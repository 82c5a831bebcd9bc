// Stands in for CameraX camera-pipe's lazy camera handler lambdas. Kind 8 asks the provider for the
// camera Handler (or a Looper, which it wraps in a Handler).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class MainHandlerSupplier implements LazyProvider {
    public final Function0 provider;
    public final byte kind;

    public MainHandlerSupplier(Function0 provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object create() {
        Object value = provider.invoke();
        return value instanceof Looper ? new Handler((Looper) value) : value;
    }
}
