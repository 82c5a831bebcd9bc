/*
 * Fans a request out to a list of handlers, which the constructor seeds with one handler built
 * from the context and track database; handle passes the same request to each in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class HandlerList implements RequestHandler {
    public final ArrayList handlers = new ArrayList();

    public HandlerList(Context context, TrackDatabase trackDatabase) {
        this.handlers.add(new ContextRequestHandler(context, trackDatabase));
    }

    @Override
    public final void handle(HandlerRequest request) {
        ArrayList arrayList = this.handlers;
        int n = arrayList.size();
        for (int i = 0; i < n; i++) {
            ((RequestHandler) arrayList.get(i)).handle(request);
        }
    }
}
