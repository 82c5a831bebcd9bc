// AndroidX DataStore stand-in: reads the stored value and hands it to block, returning block's result.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface StoreReader {
    Object read(Function1 block);
}
