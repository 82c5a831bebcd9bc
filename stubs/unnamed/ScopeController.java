// Compose runtime stand-in: whether compositions collect parameter information (off unless a tool turns
// it on).
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ScopeController {
    public static final AtomicReference<Object> ENABLED = new AtomicReference<>(Boolean.FALSE);
}
