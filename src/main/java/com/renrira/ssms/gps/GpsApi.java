/*
 * Base for HTTP clients of tracking services: a subclass supplies a base URL. The getCall and
 * postCall overloads fill in empty parameter and header maps, and all of them end in call. GET
 * requests put the encoded parameters in the query string, while POST requests send them as a
 * form-encoded body. MD5 hex-digest helpers are shared with subclasses.
 */
package com.renrira.ssms.gps;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class GpsApi {
    /**
     * Joined to each api path by plain concatenation, with no separator added.
     */
    private final String BASE_URL;
    private final OkHttpClient client;

    /**
     * Created on the first md5 call and reused for every later call on this object.
     */
    private MessageDigest md5;

    protected GpsApi(String baseUrl) {
        this.BASE_URL = baseUrl;
        this.client = new OkHttpClient.Builder()
                .addInterceptor(new HttpLoggingInterceptor())
                .build();
    }

    protected ResponseBody getCall(String api) {
        return this.getCall(api, new HashMap<>());
    }

    protected ResponseBody postCall(String api) {
        return this.postCall(api, new HashMap<>());
    }

    protected ResponseBody getCall(String api, Map<String, Object> body) {
        return this.getCall(api, body, new HashMap<>());
    }

    protected ResponseBody postCall(String api, Map<String, String> body) {
        return this.postCall(api, body, new HashMap<>());
    }

    protected ResponseBody getCall(String api, Map<String, Object> body, Map<String, String> headers) {
        return this.call("GET", api, body, headers);
    }

    protected ResponseBody postCall(String api, Map<String, String> body, Map<String, String> headers) {
        return this.call("POST", api, body, headers);
    }

    private ResponseBody call(String method, String api, Map<String, ?> body, Map<String, String> headers) {

        Call call;

        if ("GET".equalsIgnoreCase(method)) {
            // The "?" is added even when the map is empty, giving a URL that ends in "?".
            Request request = new Request.Builder()
                    .url(this.BASE_URL + api + "?" + toBodyString(body))
                    .headers(Headers.of(headers))
                    .build();

            call = this.client.newCall(request);
        } else if ("POST".equalsIgnoreCase(method)) {
            RequestBody requestBody = RequestBody.create(toBodyString(body), MediaType.parse("application/x-www-form-urlencoded"));

            Request request = new Request.Builder()
                    .url(this.BASE_URL + api)
                    .post(requestBody)
                    .headers(Headers.of(headers))
                    .build();

            call = client.newCall(request);
        } else {
            // Only GET and POST, in any letter case, are handled; any other method throws.
            throw new UnsupportedOperationException();
        }

        try {
            // Returns the body without closing it, so the caller owns the ResponseBody and must
            // close it. An IOException is printed and gives null, and the HTTP status is not
            // checked.
            return call.execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Joins entries as key=value with "&": {a=1, b=2} gives "a=1&b=2", in map iteration order.
     * Values are percent-encoded, so an "&" or "=" inside a value stays in it.
     */
    protected String toBodyString(Map<String, ?> params) {
        return params.entrySet()
                .stream()
                .map(p -> String.format("%s=%s", p.getKey(), encodeValue(p.getValue())))
                .collect(Collectors.joining("&"));
    }

    /**
     * String.valueOf turns a null value into "null"; URLEncoder uses form encoding, so a space
     * becomes "+".
     */
    private static String encodeValue(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset; digest() also resets the shared
     * instance for the next call. It gives null only when MD5 is unavailable.
     */
    protected String md5(String message) {
        try {
            if (md5 == null) {
                md5 = MessageDigest.getInstance("MD5");
            }
            return this.toHexString(md5.digest(message.getBytes()));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    protected String toHexString(byte[] bytes) {
        // Two hex digits per byte, so a 16-byte MD5 digest becomes 32 characters.
        StringBuilder hexString = new StringBuilder(bytes.length << 1);
        for (byte b : bytes) {
            // Masking with 0xFF stops sign extension: byte -1 becomes 255 and prints as "ff"
            // rather than a negative number.
            hexString.append(String.format("%02x", b & 0xFF));
        }
        return hexString.toString();
    }

}
