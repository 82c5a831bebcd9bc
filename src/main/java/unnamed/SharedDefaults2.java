/*
 * Creates one shared ProvidableValue from a DefaultFactory when the class loads, and offers a
 * helper that appends an Interceptor to a Modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SharedDefaults2 {
    public static final ProvidableValue defaultInstance;

    static {
        DefaultFactory factory = new DefaultFactory((byte) 22);
        defaultInstance = new ProvidableValue(factory);
    }

    public static final Modifier withInterceptor(Modifier thisContext) {
        return thisContext.then(new Interceptor());
    }
}
