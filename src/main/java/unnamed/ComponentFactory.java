package unnamed;

import android.app.Application;

/** Lazy builder of the app graph; kind 10 builds the graph for the application. */
public final class ComponentFactory implements LazyProvider {

    public final Application app;

    public final byte kind;

    public ComponentFactory(Application app, byte kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final Object create() {
        return new AppGraph(app);
    }
}
