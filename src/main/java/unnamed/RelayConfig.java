package unnamed;

import java.util.Map;

import okhttp3.OkHttpClient;

/** The chat server's WebSocket URL, the headers to send, and the HTTP client (with any proxy). */
public final class RelayConfig {
    public final String url;
    public final Map<String, String> headers;
    public final OkHttpClient http;

    public RelayConfig(String url, Map<String, String> headers, OkHttpClient http) {
        this.url = url;
        this.headers = headers;
        this.http = http;
    }
}
