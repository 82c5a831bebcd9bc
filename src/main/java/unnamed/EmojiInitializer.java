/*
 * Starts a loader on a background thread and assembles the provider graph that a RuntimeComponent
 * exposes. initialize hands a LoadTask to a private executor that runs at most one thread.
 * buildComponent needs a Context, supplied by the two-argument constructor or set directly on the
 * field. It wires one shared context factory into the backend, name, store, effect, scheduler and
 * uploader factories. The runtime provider is created last because it takes all of them as input.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class EmojiInitializer implements InitStrategy {
    public Context context;

    @Override
    public void initialize(ObjectsUtil bootstrap) {
        NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer");
        // Zero core threads, one maximum thread and an unbounded queue mean tasks run one at a
        // time on a single named thread, which may end after 15 idle seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<>(), factory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new LoadTask(this, bootstrap, executor, (byte) 10));
    }

    public RuntimeComponent buildComponent() {
        Context initializer = this.context;
        if (initializer == null) {
            // Fails at once, with a message naming android.content.Context, when no context has
            // been supplied.
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        RuntimeComponent builder = new RuntimeComponent();
        builder.executorProvider = CachingProvider.of(ExecutorProvider.INSTANCE);
        InstanceFactory contextFactory = new InstanceFactory(initializer);
        builder.contextProvider = contextFactory;
        CreationFactory creationFactory = new CreationFactory(contextFactory, (byte) 13);
        builder.backendProvider = CachingProvider.of(new PairFactory(contextFactory, creationFactory, (byte) 10));
        builder.nameFactory = new NameFactory(contextFactory, (byte) 5);
        InstanceProvider storeSource = CachingProvider.of(new StoreFactory(contextFactory, (byte) 22));
        // storeProvider is built before the effects and scheduler factories because both take it
        // as input, and the same provider fills several of their parameters.
        PairFactory storeFactory = new PairFactory(builder.nameFactory, storeSource, (byte) 25);
        builder.storeProvider = CachingProvider.of(storeFactory);
        ConstantFactory constants = new ConstantFactory((byte) 20);
        TripleFactory effects = new TripleFactory(contextFactory, builder.storeProvider, constants, (byte) 7);
        InstanceProvider executors = builder.executorProvider;
        InstanceProvider backends = builder.backendProvider;
        SchedulerFactory schedulers = new SchedulerFactory(executors, backends, effects, builder.storeProvider, builder.storeProvider);
        // The runtime provider combines the scheduler, uploader and ProviderWrapper factories,
        // which share the executors, the store provider and the effects factory.
        InstanceProvider runtime = CachingProvider.of(new TripleFactory(schedulers, new UploaderFactory(contextFactory, builder.backendProvider, builder.storeProvider, effects, builder.executorProvider, builder.storeProvider, builder.storeProvider), new ProviderWrapper(executors, builder.storeProvider, effects, builder.storeProvider, (byte) 24), (byte) 15));
        builder.runtimeProvider = runtime;
        return builder;
    }

    public EmojiInitializer() {}

    public EmojiInitializer(Context initializer, boolean flag) {
        this.context = initializer;
    }
}
