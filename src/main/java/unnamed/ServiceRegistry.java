/*
 * Builds, once at class load, an immutable-by-use list of service providers, currently containing
 * only BuiltInServiceProvider.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new BuiltInServiceProvider()}).iterator();
        } catch (Throwable error) {
            // Any failure while constructing a provider surfaces as ServiceConfigurationError,
            // failing class initialization.
            throw new ServiceConfigurationError(error.getMessage(), error);
        }
        iterator.getClass();
        IteratorWrapper wrapper = new IteratorWrapper(iterator, (byte) 3);
        providers = CollectionUtils.toList(SequencesKt.asSequence(wrapper));
    }
}
