// Stands in for the billing server: a local HTTP server whose redeem always answers unpaid (402), unless a test's own call to setPaid(true) lets it blind-sign with its own RSA key.
package com.dranenor.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BillingServerStandIn implements AutoCloseable {
    private static final Pattern BLINDED = Pattern.compile("\"blinded\"\\s*:\\s*\\[([^\\]]*)\\]");
    private static final Pattern STRING = Pattern.compile("\"([^\"]*)\"");
    private final HttpServer server;
    private final KeyPair keys;
    private volatile boolean paid;

    public BillingServerStandIn() throws IOException, NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/pubkey", this::pubkey);
        server.createContext("/api/redeem", this::redeem);
        server.start();
    }

    /** The base URL to hand the app as its billing setting. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Only a test's own call may make codes count as paid. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    private void pubkey(HttpExchange exchange) throws IOException {
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.getPublic().getEncoded()) + "\n-----END PUBLIC KEY-----\n";
        reply(exchange, 200, pem);
    }

    private void redeem(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!paid) {
            reply(exchange, 402, "{\"error\":\"unpaid\",\"message\":\"this code is not paid for\"}");
            return;
        }
        Matcher blinded = BLINDED.matcher(body);
        if (!blinded.find()) {
            reply(exchange, 400, "{\"error\":\"bad_request\",\"message\":\"no blinded messages\"}");
            return;
        }
        RSAPrivateKey key = (RSAPrivateKey) keys.getPrivate();
        int length = (((RSAPublicKey) keys.getPublic()).getModulus().bitLength() + 7) / 8;
        List<String> tokens = new ArrayList<>();
        Matcher item = STRING.matcher(blinded.group(1));
        while (item.find()) {
            BigInteger m = new BigInteger(1, Base64.getDecoder().decode(item.group(1)));
            byte[] sig = m.modPow(key.getPrivateExponent(), key.getModulus()).toByteArray();
            byte[] fixed = new byte[length];
            int n = Math.min(sig.length, length);
            System.arraycopy(sig, sig.length - n, fixed, length - n, n);
            tokens.add("\"" + Base64.getEncoder().encodeToString(fixed) + "\"");
        }
        reply(exchange, 200, "{\"tokens\":[" + String.join(",", tokens) + "]}");
    }

    private static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
