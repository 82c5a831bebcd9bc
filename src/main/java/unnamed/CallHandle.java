package unnamed;

import java.io.IOException;

/**
 * Contract for a single call. onFailure receives the failed request together with its IOException.
 */
public interface CallHandle {
    void cancel();

    Response getResponse();

    void onFailure(Request request, IOException exception);

    void finish();
}
