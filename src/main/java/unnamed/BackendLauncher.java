/*
 * Delays launching an UpdateCoroutine for one backend and id until create() or get() is called.
 * Each call starts a new coroutine in the stored scope and returns at once, without waiting for it
 * to run.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

// Kind-tagged launcher: kind 0 launches UpdateCoroutine with tag 0, any other kind
// launches it with tag 1; both return UnitValue.INSTANCE.
public final class BackendLauncher implements LazyProvider {
    public final byte kind;
    public final CoroutineScope scope;
    public final RealBackend backend;
    public final String id;

    public BackendLauncher(CoroutineScope scope, RealBackend backend, String id, byte kind) {
        this.kind = kind;
        this.scope = scope;
        this.backend = backend;
        this.id = id;
    }

    @Override
    public final Object create() {
        // create() only calls get(), so calling either one twice launches two coroutines.
        return get();
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        String id = this.id;
        RealBackend backend = this.backend;
        CoroutineScope scope = this.scope;
        if (kind == 0) {
            ContextSwitch.launch(scope, null, null, new UpdateCoroutine(backend, id, null, (byte) 0), 3);
            return unit;
        }
        ContextSwitch.launch(scope, null, null, new UpdateCoroutine(backend, id, null, (byte) 1), 3);
        return unit;
    }
}
