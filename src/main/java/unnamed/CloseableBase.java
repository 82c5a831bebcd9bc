/*
 * Abstract ResourceBase that is also Closeable; loading it touches ResourceBase.KEY.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends ResourceBase implements Closeable, AutoCloseable {
    static {
        ResourceBase.KEY.getClass();
    }
}
