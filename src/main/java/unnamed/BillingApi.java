package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The billing server's HTTP calls: the issuer's public key at {@code <host>/api/pubkey} (PEM) and
 * JSON posts such as {@code api/redeem}.
 */
public final class BillingApi {
    public static final String PUBKEY_PATH = "api/pubkey";
    public final OkHttpClient client;

    public BillingApi(OkHttpClient client) {
        this.client = client;
    }

    public BlindSigner fetchSigner(String baseUrl) throws ApiException {
        String pem = call(new Request.Builder().url(BILLING_REDEEM_CODE.INSTANCE.resolve(baseUrl, PUBKEY_PATH)).build());
        try {
            byte[] der = Base64.getMimeDecoder().decode(BlindSigner.PUBLIC_KEY_PATTERN.replace(pem, "").trim());
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
            return new BlindSigner(new RsaKeyParams(false, key.getModulus(), key.getPublicExponent()));
        } catch (GeneralSecurityException | IllegalArgumentException | ClassCastException e) {
            throw new ApiException("bad_server", "billing server unreachable", e);
        }
    }

    // POSTs the body and returns the reply; any status but 200 is a refused code.
    public String post(HttpUrl url, String body, MediaType type) throws ApiException {
        return call(new Request.Builder().url(url).post(RequestBody.create(body, type)).build());
    }

    private String call(Request request) throws ApiException {
        try (Response response = client.newCall(request).execute()) {
            String body = response.body().string();
            if (response.code() != 200) {
                throw new ApiException("bad_code", "invalid or already-used access key", null);
            }
            return body;
        } catch (IOException e) {
            throw new ApiException("network", "network error", e);
        }
    }
}
