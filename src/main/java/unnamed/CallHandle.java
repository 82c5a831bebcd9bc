/*
 * Contract for an HTTP call handle built on OkHttp Request and Response types.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface CallHandle {
    void cancel();

    Response getResponse();

    void onFailure(Request request, IOException exception);

    void finish();
}
