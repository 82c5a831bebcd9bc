package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2
{
    public final OwnerState owner;
    public final SourceSpec source;
    public final TargetSpec target;
    public final CallbackSpec callback;
    public final int firstCode;
    public final int secondCode;
    public final ContentBlock options;
    
    public ActionInvoker(final OwnerState owner, final SourceSpec source, final TargetSpec target, final CallbackSpec callback, final int firstCode, final int secondCode, final ContentBlock options, final int n) {
        this.owner = owner;
        this.source = source;
        this.target = target;
        this.callback = callback;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.options = options;
    }
    
    @Override
    public final Object invoke(final Object a, final Object o) {
        // a must be a Composer; any other type throws ClassCastException.
        final Composer composer = (Composer)a;
        // The mask comes from a fixed constant, so render gets the same changed value on every
        // call.
        final int changed = ContextDensity.interleaveBits(1573297);
        ActionContent.render(this.owner, this.source, this.target, this.callback, this.firstCode, this.secondCode, this.options, composer, changed);
        // o is never read, and the result is always UnitValue.INSTANCE.
        return UnitValue.INSTANCE;
    }
}
