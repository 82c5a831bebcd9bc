/*
 * Base for delegates that react to factory attach, detach and dispose events and supply listeners,
 * writers and coroutine contexts. Subclasses must implement the abstract hooks, while the rest
 * default to no-ops or fixed values.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public abstract class DelegateBase {
    public abstract void attach(Factory factory, Function2 function);

    public abstract ResultListener create(Factory factory, Key2 key, Function2 function);

    public void prepare() {
    }

    public boolean isEnabled() {
        // Unboxes the shared ENABLED value, so a null stored there throws NullPointerException
        // instead of returning false.
        return (Boolean) ScopeController.ENABLED.get();
    }

    public boolean hasPriority() {
        return false;
    }

    public boolean isSticky() {
        return false;
    }

    public long getDelayMs() {
        // The default delay is one second; subclasses override this to change it.
        return 1000L;
    }

    public Sink getSink() {
        return null;
    }

    public LocalsMap getDefaults() {
        // Returns the shared empty context unless overridden.
        return Defaults2.EMPTY_CONTEXT;
    }

    public abstract Subscription getSubscription();

    public boolean isDeferred() {
        return false;
    }

    public abstract void onAttach(Factory factory);

    public abstract Writer openWriter(Request request);

    public abstract ResultListener wrap(Factory factory, Key2 key, ResultListener listener);

    public void updateKeys(Set set) {
    }

    public void onComposerAdded(Composer composer) {
    }

    public abstract void onEvent(Event event);

    public abstract void onDetach(Factory factory);

    public abstract kotlin.coroutines.CoroutineContext createContext(Holder holder);

    public void release() {
    }

    public void onComposerRemoved(Composer composer) {
    }

    public abstract void dispose(Factory factory);
}
