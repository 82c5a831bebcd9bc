// OkHttp stand-in adapter (OkHttpClient): the backend's HTTP client, a real OkHttpClient built from an HttpClientBuilder.
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.toOkHttp());
    }
}
