// Compose runtime stand-in: a composable of (item, composer, changed) as the decompiled list items name it; ContentBlock is one.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentRenderer extends Function3<Object, Object, Object, Object> {
}
