// Stand-in for androidx.activity.result.ActivityResultRegistry as an activity holds it: keys get request
// codes, launches start activities or ask for permissions on the host activity, and results come back
// through dispatchResult to the key's callback, or wait until it is STARTED.
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public final class ResultRegistry implements SavedStateProvider {
    public static final String RESULT_CODE = "resultCode";
    public static final String RESULT_DATA = "data";
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";

    public final HostActivity host;
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final HashMap<String, LifecycleContainer> containers = new HashMap<>();
    public final HashMap<String, ResultObserver> callbacks = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    public Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    public ResultRegistry(HostActivity host) {
        this.host = host;
    }

    /** Gives key a request code of its own, at or above 0x10000, unless it has one already. */
    public void registerKey(String key) {
        if (keyToRc.containsKey(key)) {
            return;
        }
        int rc;
        do {
            rc = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        } while (rcToKey.containsKey(rc));
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /** Registers a callback with no lifecycle: it gets results at once until unregistered. */
    public ResultLauncher register(String key, ResultContract contract, kotlin.jvm.functions.Function1 callback) {
        registerKey(key);
        ResultObserver observer = new ResultObserver(this, key, callback, contract);
        callbacks.put(key, observer);
        if (parsedPendingResults.containsKey(key)) {
            callback.invoke(parsedPendingResults.remove(key));
        }
        Bundle pending = pendingResults.getBundle(key);
        if (pending != null) {
            pendingResults.remove(key);
            callback.invoke(contract.parseResult(pending.getInt(RESULT_CODE), (Intent) pending.getParcelable(RESULT_DATA)));
        }
        return new ResultLauncher(this, key, contract, (byte) 0);
    }

    public void launch(String key, ResultContract contract, Object input) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            onLaunch(rc, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    private void onLaunch(final int rc, ResultContract contract, Object input) {
        final Object synchronous = contract.getSynchronousResult(host, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResultValue(rc, synchronous));
            return;
        }
        Intent intent = contract.createIntent(host, input);
        // Unlike ComponentActivity's registry, there is no IntentSenderRequest branch and no
        // activity options are passed.
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            host.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), rc);
        } else {
            host.startActivityForResult(intent, rc);
        }
    }

    /** True when rc belongs to a key of this registry. */
    public boolean dispatchResult(int rc, int resultCode, Intent data) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        ResultObserver observer = callbacks.get(key);
        if (observer != null && launchedKeys.remove(key)) {
            observer.callback.invoke(observer.contract.parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            Bundle result = new Bundle();
            result.putInt(RESULT_CODE, resultCode);
            result.putParcelable(RESULT_DATA, data);
            pendingResults.putBundle(key, result);
        }
        return true;
    }

    public boolean dispatchResultValue(int rc, Object result) {
        String key = rcToKey.get(rc);
        if (key == null) {
            return false;
        }
        ResultObserver observer = callbacks.get(key);
        if (observer == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            observer.callback.invoke(result);
        }
        return true;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        callbacks.remove(key);
        // Drops pending results without the warning the library logs.
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleContainer container = containers.remove(key);
        if (container != null) {
            container.clearObservers();
        }
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        out.putIntegerArrayList(KEY_RCS, new ArrayList<>(keyToRc.values()));
        out.putStringArrayList(KEY_KEYS, new ArrayList<>(keyToRc.keySet()));
        out.putStringArrayList(KEY_LAUNCHED, new ArrayList<>(launchedKeys));
        out.putBundle(KEY_PENDING, new Bundle(pendingResults));
        return out;
    }

    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Integer> rcs = state.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = state.getStringArrayList(KEY_KEYS);
        if (rcs == null || keys == null) {
            return;
        }
        // The library skips a missing launched-key list or pending bundle; here both are read with
        // no null check.
        launchedKeys.addAll(state.getStringArrayList(KEY_LAUNCHED));
        pendingResults.putAll(state.getBundle(KEY_PENDING));
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore gives up its new code for the saved one.
            Integer current = keyToRc.remove(key);
            if (current != null && !pendingResults.containsKey(key)) {
                rcToKey.remove(current);
            }
            rcToKey.put(rcs.get(i), key);
            keyToRc.put(key, rcs.get(i));
        }
    }
}
