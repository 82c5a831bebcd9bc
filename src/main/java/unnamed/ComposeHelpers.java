package unnamed;


import androidx.compose.ui.Modifier;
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
    public static final Modifier withDrawCallback(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new DrawCallbackElement(block));
    }

    public static final Modifier withLayoutCallback(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new LayoutCallbackElement(block));
    }

    public static final Modifier withInputCallback(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new InputCallbackElement(block));
    }

    /**
     * Hands the node its composite key hash: on first insertion, or when the hash remembered at
     * this point differs, the hash is remembered and set through setter.
     */
    public static final void setKeyHash(int hash, Composer composer, Object setter, Composer applier) {
        if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            applier.apply(hash, setter);
        }
    }

    /** A new interaction source, remembered at the slot the caller just read as empty. */
    public static final InteractionState newInteractionSource(Composer composer) {
        InteractionState source = new InteractionState();
        composer.updateRememberedValue(source);
        return source;
    }

    public static final void updateHash(int hash, Composer composer, Object setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }

    public static final void updateCompositeKey(int hash, Composer composer, Object setter, Composer applier) {
        setKeyHash(hash, composer, setter, applier);
    }
}
