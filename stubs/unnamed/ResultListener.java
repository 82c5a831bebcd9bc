// Compose collection stand-in: a mutable set (MutableScatterSet), in insertion order.
package unnamed;

import java.util.LinkedHashSet;

public class ResultListener extends LinkedHashSet<Object> {
}
