/*
 * Hosts the app's screen and embeds a fragment host reached through fragmentController. Each
 * activity callback forwards to that host's fragment manager and to lifecycleRegistry in a fixed
 * order, and the created, resumed and stopped flags track progress. The constructor registers a
 * saved-state provider, a context listener and an activity-result launcher, which must happen
 * before the lifecycle reaches STARTED. onCreate secures the window, builds a sound bank, passes
 * endpoint extras to the backend, launches two tasks, handles a "dranenor" link and installs the
 * composed content. onNewIntent repeats the link and endpoint steps for later intents, and
 * onDestroy releases the sound pool.
 */
package com.dranenor.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;
import java.util.Set;

import unnamed.Action;
import unnamed.ActivityResultHandler;
import unnamed.ActivityState;
import unnamed.AppGraph;
import unnamed.BackendObserver;
import unnamed.BarStyle;
import unnamed.CacheMapHolder;
import unnamed.ComposeHostView;
import unnamed.ContentBlock;
import unnamed.ContentDefaults;
import unnamed.ContextSwitch;
import unnamed.DeepLink;
import unnamed.DeepLinkInvalid;
import unnamed.DeepLinkMatch;
import unnamed.DeepLinkNone;
import unnamed.DeepLinks;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeDefaults;
import unnamed.EdgeToEdgeImpl;
import unnamed.EmptyExtras;
import unnamed.FragmentContextListener;
import unnamed.FragmentStateProvider;
import unnamed.Holder;
import unnamed.HostActivity;
import unnamed.HostController;
import unnamed.HostedFragment;
import unnamed.IndexedArray;
import unnamed.LauncherHolder;
import unnamed.LifecycleContainer;
import unnamed.LifecycleEvent;
import unnamed.LifecycleScopes;
import unnamed.LifecycleState;
import unnamed.LifecycleTracker;
import unnamed.LinkTarget;
import unnamed.LoaderViewModel;
import unnamed.Logger2;
import unnamed.MainTask;
import unnamed.ModelKey;
import unnamed.ModelKeys;
import unnamed.NoLinkTarget;
import unnamed.ObjectsUtil;
import unnamed.ProviderWrapper;
import unnamed.RealBackend;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultObserver;
import unnamed.ResultRegistry;
import unnamed.SoundBank;
import unnamed.StateRegistry;
import unnamed.StoreOwner;
import unnamed.ThreadHandler;
import unnamed.Unreachable;
import unnamed.ViewTreeLifecycleLookup;
import unnamed.ViewTreeSavedStateLookup;
import unnamed.ViewTreeStoreLookup;

public final class MainActivity extends HostActivity {

    public static final int NONE = 0;

    /**
     * Built in the constructor from a key registered with the result registry; results for it go
     * to the ActivityResultHandler callback.
     */
    public final ResultLauncher activityResultLauncher;

    public final HostController fragmentController = new HostController(new ActivityState(this), (byte) 22);
    /**
     * Set on the first onStart, so the fragment manager receives that start's extra state change
     * only once per instance.
     */
    public boolean created;
    public LauncherHolder launcherHolder;
    public final LifecycleTracker lifecycleRegistry = new LifecycleTracker(this, true);
    public boolean resumed;

    /**
     * Assigned in onCreate and released in onDestroy; onDestroy throws if it is still null.
     */
    public SoundBank sounds;
    /**
     * Starts true, is cleared in onStart and set again in onStop; dump prints it.
     */
    public boolean stopped = true;

    public MainActivity() {
        ((StateRegistry) this.savedStateController.registry).registerProvider("android:support:fragments", new FragmentStateProvider(this));

        // The listener runs at once if a context is already available, and it is also added to the
        // listener set held by contextHelper.
        FragmentContextListener contextListener = new FragmentContextListener(this);
        Holder holder = this.contextHelper;
        if (holder.current != null) {
            contextListener.onContextAvailable((HostActivity) holder.current);
        }
        ((Set) holder.store).add(contextListener);

        final ResultContract contract = new ResultContract((byte) 3);

        final ActivityResultHandler callback = new ActivityResultHandler(this, (byte) 16);
        final ResultRegistry registry = this.resultRegistry;

        // Each registration takes the next request-code counter value, so a value n yields the key
        // "activity_rq#n", distinct for each registration.
        final String concat = "activity_rq#" + this.nextRequestCode.getAndIncrement();
        final LifecycleTracker lifecycleObserver = this.lifecycle;
        LifecycleState currentState = lifecycleObserver.state;
        // Registration is allowed only while the lifecycle is below STARTED; registering later
        // throws, and that is why this runs in the constructor.
        if (currentState.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this + " is attempting to register while current state is " + currentState + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(concat);
        LifecycleContainer container = (LifecycleContainer) registry.containers.get(concat);
        // An existing container for the key is reused; otherwise a new one is bound to this
        // activity's lifecycle. Either way it is put back under the key.
        if (container == null) {
            container = new LifecycleContainer(lifecycleObserver);
        }
        // The observer is added both to the lifecycle and to the container's own observer list.
        ResultObserver observer = new ResultObserver(registry, concat, callback, contract);
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        registry.containers.put(concat, container);

        this.activityResultLauncher = new ResultLauncher(registry, concat, contract, (byte) 0);
    }

    @Override // android.app.Activity
    public final View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        // The fragment manager's inflater factory gets the first chance to create the view;
        // platform inflation runs only when it returns null.
        View view = ((ActivityState) this.fragmentController.host).fragmentManager.inflaterFactory.onCreateView(parent, name, context, attributeSet);
        if (view == null) {
            return super.onCreateView(parent, name, context, attributeSet);
        }
        return view;
    }

    /**
     * Moves every fragment at STARTED or above down to CREATED, and descends into a fragment's
     * child manager only when its host has a host object. Returns true when this call or any
     * nested call changed a state; for example, a tree whose only started fragment is a child
     * returns true through the recursive call.
     */
    public static boolean setStartedFragmentsCreated(ThreadHandler fragmentManager) {
        boolean dispatchedEvent = false;
        for (final HostedFragment fragment : (List<HostedFragment>) fragmentManager.fragmentStore.getFragments()) {
            if (fragment == null) continue;
            ActivityState activityState = fragment.host;
            if ((activityState == null ? null : activityState.hostObject) != null) {
                dispatchedEvent |= setStartedFragmentsCreated(fragment.getChildManager());
            }
            if (fragment.lifecycleTracker.state.compareTo(LifecycleState.STARTED) >= 0) {
                LifecycleTracker lifecycleObserver = fragment.lifecycleTracker;
                lifecycleObserver.enforceMainThread("setCurrentState");
                lifecycleObserver.setState(LifecycleState.CREATED);
                dispatchedEvent = true;
            }
        }
        return dispatchedEvent;
    }

    /**
     * Prints the creation, resume and stop flags, then any loader section, and after that the
     * fragment manager adds its own dump under the same prefix.
     */
    @Override // android.app.Activity
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        writer.print(prefix);
        writer.print("Local FragmentActivity ");
        writer.print(Integer.toHexString(System.identityHashCode(this)));
        writer.println(" State:");
        String str = prefix + "  ";
        writer.print(str);
        writer.print("mCreated=");
        writer.print(this.created);
        writer.print(" mResumed=");
        writer.print(this.resumed);
        writer.print(" mStopped=");
        writer.print(this.stopped);
        if (getApplication() != null) {
            StoreOwner store = getViewModelStore();
            EmptyExtras extras = EmptyExtras.INSTANCE;
            final ProviderWrapper pv = new ProviderWrapper(store, LoaderViewModel.FACTORY, extras);

            // The loader view model is looked up under a key built from the class's qualified
            // name; a local or anonymous class has none, which ends the dump early.
            ModelKey modelKey = ModelKeys.of(LoaderViewModel.class);
            String canonicalName = modelKey.getQualifiedName();
            if (canonicalName == null) {
                Logger2.fail("Local and anonymous classes can not be ViewModels");
                return;
            }
            LoaderViewModel viewModel = (LoaderViewModel) pv.get(modelKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
            final IndexedArray loaders = viewModel.loaders;
            if (loaders.size <= 0) {
            } else {
                writer.print(str);
                writer.println("Loaders:");
                if (loaders.size > 0) {
                    if (loaders.valueAt(0) != null) {
                        Unreachable.fail();
                        return;
                    } else {
                        writer.print(str);
                        writer.print("  #");
                        writer.print(loaders.keys[0]);
                        writer.print(": ");
                        throw null;
                    }
                }
            }
        }
        ((ActivityState) this.fragmentController.host).fragmentManager.dump(prefix, fd, writer, args);
    }

    /**
     * Only a VIEW intent with bit 0x100000 (1048576) clear, non-null data and the "dranenor"
     * scheme is parsed. Anything else leaves the link state untouched.
     */
    public final void handleDeepLink(Intent intent) {
        if (ObjectsUtil.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")) {
            if ((intent.getFlags() & 1048576) == 0) {
                String dataString = intent.getDataString();
                if (dataString != null && ObjectsUtil.areEqual(intent.getScheme(), "dranenor")) {
                    final Application application = getApplication();
                    final AppGraph component = ((DraneNorApplication) application).getComponent();
                    final ProviderWrapper providerWrapper = component.links;
                    CacheMapHolder holder = (CacheMapHolder) providerWrapper.resultState;
                    // Any earlier result state is cleared before parsing, even when the link then
                    // proves invalid.
                    holder.setValue(null);
                    Object cr;
                    DeepLink link = DeepLinks.parse(dataString);
                    // A match becomes a target carrying its payload, while an empty or invalid
                    // link becomes NoLinkTarget. The chosen value is then stored through
                    // compareAndSet with null expected, so a target that is already pending is
                    // kept.
                    if (link instanceof DeepLinkMatch) {
                        cr = new LinkTarget(((DeepLinkMatch) link).payload);
                    } else if (link.equals(DeepLinkNone.INSTANCE) || link.equals(DeepLinkInvalid.INSTANCE)) {
                        cr = NoLinkTarget.INSTANCE;
                    } else {
                        Unreachable.fail();
                        return;
                    }
                    ((CacheMapHolder) providerWrapper.linkState).compareAndSet(null, cr);
                }
            }
        }
    }

    /**
     * ON_CREATE is sent first; then the manager's saved and stopped flags are cleared before it is
     * dispatched state 1.
     */
    public final void performCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
        ThreadHandler fm = ((ActivityState) this.fragmentController.host).fragmentManager;
        fm.stateSaved = false;
        fm.stopped = false;
        fm.viewModelState.isStateSaved = false;
        fm.dispatchStateChange(1);
    }

    /**
     * Fragments are destroyed before the activity's own ON_DESTROY event, the reverse of the
     * create order.
     */
    public final void performDestroy() {
        super.onDestroy();
        HostController controller = this.fragmentController;
        ThreadHandler fm = ((ActivityState) controller.host).fragmentManager;
        fm.dispatchDestroy();
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
    }

    @Override // android.app.Activity
    public final void onActivityResult(int i, int i2, Intent intent) {
        this.fragmentController.noteStateNotSaved();
        super.onActivityResult(i, i2, intent);
    }

    @Override // android.app.Activity
    public final void onConfigurationChanged(Configuration configuration) {
        final HostController controller = this.fragmentController;
        // Each non-null fragment is notified only after super has applied the new configuration.
        controller.noteStateNotSaved();
        super.onConfigurationChanged(configuration);
        for (HostedFragment fragment : (List<HostedFragment>) ((ActivityState) controller.host).fragmentManager.fragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.performConfigurationChanged();
            }
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        performCreate(bundle);

        // Both bar styles use defaults, and the controller is chosen by SDK level: level 30 and
        // above get EdgeToEdgeApi30.
        BarStyle statusBarStyle = new BarStyle();
        BarStyle navigationBarStyle = new BarStyle();
        int scrim = EdgeToEdgeDefaults.scrimColor;
        View barDecorView = getWindow().getDecorView();
        barDecorView.getResources();
        barDecorView.getResources();

        EdgeToEdgeImpl controller;
        if (Build.VERSION.SDK_INT >= 30) {
            controller = new EdgeToEdgeApi30();
        } else {
            controller = new EdgeToEdgeImpl();
        }

        controller.setUp(statusBarStyle, navigationBarStyle, getWindow(), barDecorView, true, true);
        controller.adjustLayout(getWindow());

        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Sound pool, released in onDestroy.
        sounds = new SoundBank(this);

        final AppGraph component = ((DraneNorApplication) getApplication()).getComponent();
        getIntent();
        // The backend comes from the application-wide graph; each extra absent from the intent is
        // passed to setEndpoints as null.
        final RealBackend backend = (RealBackend) component.backend.getValue();
        final Intent intent = getIntent();
        final String relay = intent != null ? intent.getStringExtra("relay") : null;
        final String billing = intent != null ? intent.getStringExtra("billing") : null;
        final String socks = intent != null ? intent.getStringExtra("socks") : null;
        backend.setEndpoints(relay, billing, socks);
        LifecycleTracker lifecycle = this.lifecycle;
        // The observer ties the backend to this activity's lifecycle events.
        final BackendObserver backendObserver = new BackendObserver(backend);
        lifecycle.addObserver(backendObserver);

        // Two tasks start in the activity's lifecycle scope, and they differ only in the byte
        // passed to MainTask.
        ContextSwitch.launch(LifecycleScopes.of(this), null, null, new MainTask(this, backend, null, (byte) 2), 3);

        ContextSwitch.launch(LifecycleScopes.of(this), null, null, new MainTask(this, backend, null, (byte) 3), 3);

        // A null bundle means a fresh start rather than a restore, so the launching intent's link
        // is handled once and not again after recreation.
        if (bundle == null) {
            handleDeepLink(getIntent());
        }
        final Intent intent2 = getIntent();
        Uri data = intent2 != null ? intent2.getData() : null;
        // The data URI is then removed from the stored intent, so later getIntent calls no longer
        // carry the link.
        if (data != null) {
            Intent stripped = new Intent(getIntent()).setData(null);
            setIntent(stripped);
        }

        // Exclude the content tree from autofill.
        findViewById(android.R.id.content).setImportantForAutofill(8); // IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS

        // The content block wraps an action bound to the backend, this activity and the graph.
        final Action action = new Action(backend, this, component, (byte) 9);
        ContentBlock content = new ContentBlock(36741060, true, action);

        ViewGroup.LayoutParams layoutParams = ContentDefaults.LAYOUT_PARAMS;
        View decorView = getWindow().getDecorView();
        View raw = ((ViewGroup) decorView.findViewById(android.R.id.content)).getChildAt(0);
        // A compose host that is already the first child of the content root is reused with the
        // new content; otherwise a new one is created and set as the content view.
        ComposeHostView composeView = raw instanceof ComposeHostView ? (ComposeHostView) raw : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeHostView newComposeView = new ComposeHostView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView2 = getWindow().getDecorView();
            // Each owner tag is set only when the decor view has none yet, so owners already
            // installed are not replaced.
            if (ViewTreeLifecycleLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeStoreLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateLookup.find(decorView2) == null) {
                decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, ContentDefaults.LAYOUT_PARAMS);
        }
    }

    @Override // android.app.Activity
    public final boolean onCreatePanelMenu(int i, Menu menu) {
        // Feature 0 is the options panel; only that feature also asks fragments to create their
        // options menus, and both branches report the panel as created.
        if (i != 0) {
            super.onCreatePanelMenu(i, menu);
            return true;
        } else {
            super.onCreatePanelMenu(i, menu);
            getMenuInflater();
            ((ActivityState) this.fragmentController.host).fragmentManager.dispatchCreateOptionsMenu();
            return true;
        }
    }

    @Override // android.app.Activity
    public final View onCreateView(String str, Context context, AttributeSet attributeSet) {
        final HostController controller = this.fragmentController;
        // Works like the four-argument overload, but passes no parent view to the fragment
        // factory.
        View call = ((ActivityState) controller.host).fragmentManager.inflaterFactory.onCreateView(null, str, context, attributeSet);

        View view = call;
        if (call == null) {
            view = super.onCreateView(str, context, attributeSet);
        }
        return view;
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        SoundBank soundBank = this.sounds;
        if (soundBank == null) {
            // If onDestroy is reached without onCreate having set the sound bank, this throws
            // before performDestroy runs.
            ObjectsUtil.throwUninitialized("sounds");
            throw null;
        }
        ((SoundPool) soundBank.pool).release();
        // The sound pool is released before the fragments and the lifecycle are destroyed.
        performDestroy();
    }

    @Override // android.app.Activity
    public final void onLowMemory() {
        super.onLowMemory();
        HostController controller = this.fragmentController;
        for (HostedFragment fragment : (List<HostedFragment>) ((ActivityState) controller.host).fragmentManager.fragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.performLowMemory();
            }
        }
    }

    @Override // android.app.Activity
    public final boolean onMenuItemSelected(int i, MenuItem menuItem) {
        // The activity handles the item first, and only unhandled items go to fragments: feature 0
        // (options panel) goes to options handling, feature 6 (context menu) goes to context
        // handling, and anything else returns false.
        if (super.onMenuItemSelected(i, menuItem)) {
            return true;
        }
        HostController controller = this.fragmentController;
        if (i != 0) {
            if (i != 6) {
                return false;
            }
            return ((ActivityState) controller.host).fragmentManager.dispatchContextItemSelected();
        }
        return ((ActivityState) controller.host).fragmentManager.dispatchOptionsItemSelected();
    }

    @Override // android.app.Activity
    public final void onMultiWindowModeChanged(boolean z) {
        final HostController controller = this.fragmentController;
        for (HostedFragment fragment : (List<HostedFragment>) ((ActivityState) controller.host).fragmentManager.fragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.performMultiWindowModeChanged();
            }
        }
    }

    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, a new intent's link is always handled because no restore is involved,
        // and its data is stripped before it becomes the current intent.
        performNewIntent(intent);
        handleDeepLink(intent);
        Intent stripped = new Intent(intent).setData(null);
        setIntent(stripped);
        final DraneNorApplication draneNorApplication = (DraneNorApplication) getApplication();
        AppGraph appComponent = draneNorApplication.getComponent();
        RealBackend backend = (RealBackend) appComponent.backend.getValue();
        // Endpoint extras are read from the new intent only; absent ones are passed as null.
        String relay = intent.getStringExtra("relay");
        String billing = intent.getStringExtra("billing");
        String socks = intent.getStringExtra("socks");
        backend.setEndpoints(relay, billing, socks);
    }

    @Override // android.app.Activity
    public final void onPanelClosed(int i, Menu menu) {
        // Only the options panel is forwarded to fragments, and this happens before super closes
        // it.
        if (i == 0) {
            ((ActivityState) this.fragmentController.host).fragmentManager.dispatchOptionsMenuClosed();
        }
        super.onPanelClosed(i, menu);
    }

    @Override // android.app.Activity
    public final void onPause() {
        // Fragments are dispatched state 5 before the activity lifecycle sends ON_PAUSE, the
        // reverse of the order in onPostResume.
        super.onPause();
        this.resumed = false;
        ((ActivityState) this.fragmentController.host).fragmentManager.dispatchStateChange(5);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override // android.app.Activity
    public final void onPictureInPictureModeChanged(boolean z) {
        final HostController controller = this.fragmentController;
        for (HostedFragment fragment : (List<HostedFragment>) ((ActivityState) controller.host).fragmentManager.fragmentStore.getFragments()) {
            if (fragment != null) {
                fragment.performPictureInPictureModeChanged();
            }
        }
    }

    @Override // android.app.Activity
    public final void onPostResume() {
        super.onPostResume();
        // ON_RESUME is sent after super.onPostResume; the manager's saved and stopped flags are
        // then cleared before fragments get state 7.
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
        ThreadHandler fm = ((ActivityState) this.fragmentController.host).fragmentManager;
        fm.stateSaved = false;
        fm.stopped = false;
        fm.viewModelState.isStateSaved = false;
        fm.dispatchStateChange(7);
    }

    @Override // android.app.Activity
    public final boolean onPreparePanel(int i, View view, Menu menu) {
        // Both branches report the panel as ready to show; feature 0 also lets fragments prepare
        // their options menu.
        if (i != 0) {
            super.onPreparePanel(i, view, menu);
            return true;
        } else {
            super.onPreparePanel(0, view, menu);
            ((ActivityState) this.fragmentController.host).fragmentManager.dispatchPrepareOptionsMenu();
            return true;
        }
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        this.fragmentController.noteStateNotSaved();
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override // android.app.Activity
    public final void onResume() {
        // State is marked not saved before super runs, and pending fragment actions run right
        // after resumed is set.
        this.fragmentController.noteStateNotSaved();
        super.onResume();
        this.resumed = true;
        ((ActivityState) this.fragmentController.host).fragmentManager.execPendingActions(true);
    }

    @Override // android.app.Activity
    public final void onStart() {
        HostController controller = this.fragmentController;
        controller.noteStateNotSaved();

        final ActivityState state = (ActivityState) controller.host;
        super.onStart();
        this.stopped = false;
        // The first start also dispatches state 4 to the manager, once. Every start then runs
        // pending actions, sends ON_START and dispatches state 5.
        if (!this.created) {
            this.created = true;
            ThreadHandler fm = state.fragmentManager;
            fm.stateSaved = false;
            fm.stopped = false;
            fm.viewModelState.isStateSaved = false;
            fm.dispatchStateChange(4);
        }
        state.fragmentManager.execPendingActions(true);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_START);
        ThreadHandler fm2 = state.fragmentManager;
        fm2.stateSaved = false;
        fm2.stopped = false;
        fm2.viewModelState.isStateSaved = false;
        fm2.dispatchStateChange(5);
    }

    @Override
    public final void onStateNotSaved() {
        this.fragmentController.noteStateNotSaved();
    }

    @Override // android.app.Activity
    public final void onStop() {
        super.onStop();
        this.stopped = true;
        // Full passes repeat until one changes nothing, so every started fragment in every nested
        // manager ends at CREATED before the manager is stopped.
        while (true) {
            final HostController controller = this.fragmentController;
            if (!setStartedFragmentsCreated(((ActivityState) controller.host).fragmentManager)) {
                break;
            }
        }
        ThreadHandler fm = ((ActivityState) this.fragmentController.host).fragmentManager;
        // The manager is marked stopped and its view-model state saved before state 4 is
        // dispatched; ON_STOP is sent last.
        fm.stopped = true;
        fm.viewModelState.isStateSaved = true;
        fm.dispatchStateChange(4);
        this.lifecycleRegistry.handleEvent(LifecycleEvent.ON_STOP);
    }

    /**
     * onNewIntent calls this first, so the host is marked not saved before the platform handles
     * the intent.
     */
    public final void performNewIntent(Intent intent) {
        this.fragmentController.noteStateNotSaved();
        super.onNewIntent(intent);
    }
}
