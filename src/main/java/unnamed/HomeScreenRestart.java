package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The home screen's restart block: reruns it with the same arguments (composer, changed). */
public final class HomeScreenRestart implements Function2<Object, Object, Object> {
    public final RealBackend vm;
    public final fm1 openPyroScreen;
    public final dm1 nestScreen;
    public final dm1 bioScreen;
    public final dm1 choreScreen;
    public final dm1 friendScreen;
    public final dm1 aboutScreen;
    public final int changed;

    public HomeScreenRestart(RealBackend vm, fm1 openPyroScreen, dm1 nestScreen, dm1 bioScreen, dm1 choreScreen, dm1 friendScreen, dm1 aboutScreen, int changed) {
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
        HomeScreenKt.renderHomeScreen(vm, openPyroScreen, nestScreen, bioScreen, choreScreen, friendScreen, aboutScreen, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
