// Compose runtime stand-in: CompositionLocalProvider from Java. The provided values (one
// ProvidedValue or an array of them) hold for the content, which is composed in their group.
package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LocalProviders {
    static final int PROVIDER_KEY = 201;

    private LocalProviders() {
    }

    public static void provide(Object values, Object content, Composer composer, int changed) {
        composer.startGroup(PROVIDER_KEY);
        Object[] all = values instanceof Object[] ? (Object[]) values : new Object[]{values};
        for (Object value : all) {
            ProvidedValue<?> provided = (ProvidedValue<?>) value;
            composer.provide(provided.getCompositionLocal(), provided.getValue());
        }
        ContentBlock.invokeComposable(content, composer, 0);
        composer.endGroup();
    }
}
