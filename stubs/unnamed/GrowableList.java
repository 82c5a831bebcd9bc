// kotlin stdlib stand-in: the list that buildList/createListBuilder fills before build() makes it read-only.
package unnamed;

import java.util.ArrayList;

public final class GrowableList extends ArrayList<Object> {
}
