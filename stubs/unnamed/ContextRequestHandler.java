// Library stand-in: the built-in request handler, holding the app context and track database; the library's handling is not rebuilt, so a request changes nothing.
package unnamed;

import android.content.Context;

public final class ContextRequestHandler implements RequestHandler {
    public final Context context;
    public final TrackDatabase trackDatabase;

    public ContextRequestHandler(Context context, TrackDatabase trackDatabase) {
        this.context = context;
        this.trackDatabase = trackDatabase;
    }

    @Override
    public void handle(HandlerRequest request) {
    }
}
