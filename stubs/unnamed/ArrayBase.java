// Library stand-in (protobuf-lite ProtobufList): the list a message's repeated field holds.
package unnamed;

import java.util.AbstractList;

public abstract class ArrayBase extends AbstractList<Object> {
}
