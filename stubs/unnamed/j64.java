// Library stand-in (its obfuscated name kept, no other name for it in the tree): a pending task that can be completed
// (c) or whose scheduled future h can be cancelled.
package unnamed;

import java.util.concurrent.Future;

public abstract class j64 {
    public Future h;

    public abstract void c();
}
