/*
 * Pairs a name with a member list. The static initializer creates an unmodifiable empty list and
 * discards it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedMemberList {

  public final static int DEFAULT_FLAG = 0;

  public final String name;
  public final List members;

  static {
    Collections.unmodifiableList(new ArrayList<>());
  }

  public NamedMemberList(final String name, final List members) {
    this.name = name;
    this.members = members;
  }
}
