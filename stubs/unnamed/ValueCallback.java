// Compose foundation stand-in: a text field's value-change and IME-action callbacks (Function1), handed on to the
// input session.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCallback extends Function1<Object, Object> {
}
