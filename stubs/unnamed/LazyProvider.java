// kotlin stdlib stand-in: a no-argument function (kotlin.jvm.functions.Function0) whose body is create().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface LazyProvider extends Function0<Object>, CallbackBase, Callback0 {

    Object create();

    /** create() under the name some implementers and callers use. */
    default Object get() {
        return create();
    }

    @Override
    default Object invoke() {
        return create();
    }
}
