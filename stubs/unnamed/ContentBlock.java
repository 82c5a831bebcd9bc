// Compose runtime stand-in: a composable lambda holder (ComposableLambda). Invoking it runs the
// lambda inside a group of its key, with the composer and changed flags as the last two arguments.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ContentBlock implements ComposableLambda, Callback2, ContentRenderer, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object>, Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    // Stored but never read: unlike Compose's ComposableLambdaImpl, this stub tracks no reads or
    // writes, so update invalidates nothing.
    public final boolean tracked;
    public Object lambda;

    public ContentBlock(int key, boolean tracked, Object lambda) {
        this.key = key;
        this.tracked = tracked;
        this.lambda = lambda;
    }

    /** Replaces the lambda (a remembered holder gets the newest captured values). */
    public void update(Object lambda) {
        this.lambda = lambda;
    }

    /** Runs a composable of any arity whose last two arguments are the composer and changed flags. */
    public static Object invokeComposable(Object composable, Object... args) {
        switch (args.length) {
            case 2:
                return ((Function2) composable).invoke(args[0], args[1]);
            case 3:
                return ((Function3) composable).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) composable).invoke(args[0], args[1], args[2], args[3]);
            case 5:
                return ((Function5) composable).invoke(args[0], args[1], args[2], args[3], args[4]);
            case 6:
                return ((Function6) composable).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
            default:
                throw new IllegalArgumentException("composable of " + args.length + " arguments");
        }
    }

    private Object run(Object... args) {
        Composer composer = (Composer) args[args.length - 2];
        composer.startRestartGroup(key);
        try {
            return invokeComposable(lambda, args);
        } finally {
            // Unlike Compose, the returned restart scope is dropped, so the group cannot recompose
            // alone, and changed reaches the lambda as given.
            composer.endRestartGroup();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return run(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return run(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(p1, p2, p3, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(p1, p2, p3, p4, composer, changed);
    }

    public Object render(Object p1, Object p2, Object composer, int changed) {
        return run(p1, p2, composer, changed);
    }
}
