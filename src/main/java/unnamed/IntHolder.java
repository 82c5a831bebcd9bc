/*
 * A mutable, serializable int counter whose toString prints only the number.
 */
package unnamed;

import java.io.Serializable;

public final class IntHolder
    implements Serializable {

  public int count;

  @Override
  public final String toString() {
    return String.valueOf(count);
  }
}
