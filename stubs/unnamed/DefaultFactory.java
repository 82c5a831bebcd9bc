// Compose UI stand-in: default value factories of modifier locals, by kind; kind 22 (the shared edge
// values) has none, so it gives null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0<Object> {
    public final byte kind;

    public DefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 22) {
            return null;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
