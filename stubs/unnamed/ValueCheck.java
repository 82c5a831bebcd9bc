// Compose foundation stand-in: the stop check of an animated scroll (Function1 of the offset so far).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueCheck extends Function1<Object, Object> {
}
