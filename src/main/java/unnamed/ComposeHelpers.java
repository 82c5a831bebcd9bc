package unnamed;

public abstract class ComposeHelpers {
    /**
     * Returns the composition unchanged. On null it reports "Inconsistent composition" and calls
     * NothingThrower.fail().
     */
    public static final Composition checkComposition(Composition composition) {
        if (!(composition != null)) {
            ComposeErrors.report("Inconsistent composition");
            NothingThrower.fail();
        }
        return composition;
    }

    /**
     * Each helper wraps block in its own element type before passing it to modifier.c.
     */
    public static final Modifier withDrawCallback(Modifier modifier, Function block) {
        return modifier.c(new DrawCallbackElement(block));
    }

    public static final Modifier withLayoutCallback(Modifier modifier, Function block) {
        return modifier.c(new LayoutCallbackElement(block));
    }

    public static final Modifier withInputCallback(Modifier modifier, Function block) {
        return modifier.c(new InputCallbackElement(block));
    }
}
