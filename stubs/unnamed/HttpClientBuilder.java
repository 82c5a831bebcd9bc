// OkHttp stand-in adapter (OkHttpClient.Builder): the settings of the backend's HTTP client, handed on to a real OkHttpClient.Builder.
package unnamed;

import java.net.Proxy;
import java.time.Duration;

import okhttp3.OkHttpClient;

public final class HttpClientBuilder {
    public Duration timeout;
    public boolean retryOnConnectionFailure = true;
    public Proxy proxy;
    // Routes learned through the previous proxy; dropped when the proxy changes (OkHttp keeps its own).
    public Object routeCache;

    public HttpClientBuilder timeout(Duration duration) {
        this.timeout = duration;
        return this;
    }

    /** The OkHttp builder with these settings; the timeout bounds connecting. */
    public OkHttpClient.Builder toOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder().retryOnConnectionFailure(retryOnConnectionFailure).proxy(proxy);
        if (timeout != null) {
            builder.connectTimeout(timeout);
        }
        return builder;
    }
}
