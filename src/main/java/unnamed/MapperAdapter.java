package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * Hands a Kotlin function to java.util.stream as a mapping Function.
 */
public final class MapperAdapter implements Function {
    public final Function1 function;
    public final byte kind;

    public MapperAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
