// Stand-in: what a panel loads its frames from; the panel hands each loaded frame to its event handler.
package unnamed;

import java.util.List;

public interface Loader {
    List<InboundFrame> load();
}
