// Kotlin stdlib stand-in: a one-argument callback the decompiled rows name (kotlin Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ArgCallback extends Function1 {
}
