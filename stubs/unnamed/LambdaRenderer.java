// kotlin stdlib stand-in: the text of a lambda with no completion, its function type.
package unnamed;

import java.lang.reflect.Type;

public final class LambdaRenderer {

    public static String render(Object lambda) {
        Type[] types = lambda.getClass().getGenericInterfaces();
        String text = types.length > 0 ? types[0].getTypeName() : lambda.getClass().getName();
        return text.startsWith("kotlin.jvm.functions.") ? text.substring("kotlin.jvm.functions.".length()) : text;
    }
}
