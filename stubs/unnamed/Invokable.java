// kotlin stdlib stand-in: the marker every function type carries (kotlin.Function), raw so that a lambda may also
// implement a kotlin.jvm.functions.FunctionN.
package unnamed;

import kotlin.Function;

public interface Invokable extends Function {
}
