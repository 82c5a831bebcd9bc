/*
 * Holds the home screen's view model, its navigation callbacks and the change flags from one call.
 * On each invoke it calls HomeScreenKt.renderHomeScreen again with exactly those values and the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's restart block: reruns it with the same arguments (composer, changed). */
public final class HomeScreenRestart implements Function2<Object, Object, Object> {
    public final RealBackend vm;
    public final Function1 openPyroScreen;
    public final Function0 nestScreen;
    public final Function0 bioScreen;
    public final Function0 choreScreen;
    public final Function0 friendScreen;
    public final Function0 aboutScreen;
    /**
     * Change flags from the original call, which invoke passes on with the lowest bit set.
     */
    public final int changed;

    public HomeScreenRestart(RealBackend vm, Function1 openPyroScreen, Function0 nestScreen, Function0 bioScreen, Function0 choreScreen, Function0 friendScreen, Function0 aboutScreen, int changed) {
        this.vm = vm;
        this.openPyroScreen = openPyroScreen;
        this.nestScreen = nestScreen;
        this.bioScreen = bioScreen;
        this.choreScreen = choreScreen;
        this.friendScreen = friendScreen;
        this.aboutScreen = aboutScreen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Example: captured flags 6 are passed as 7, and 5, whose lowest bit is already set, stays
        // 5. The composer argument is cast to Composer, so an object of any other type throws
        // ClassCastException here.
        HomeScreenKt.renderHomeScreen(vm, openPyroScreen, nestScreen, bioScreen, choreScreen, friendScreen, aboutScreen, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
