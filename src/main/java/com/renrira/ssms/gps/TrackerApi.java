/*
 * Base for tracker clients that fetch a location over HTTP with OkHttp and return the raw response
 * body. Subclasses supply the headers-only getLocation. Every executeRequest overload funnels into
 * one method, which builds the URL from baseUrl, an optional encoded path and query parameters,
 * adds headers, runs the call synchronously and returns the body text. A non-2xx status, a missing
 * body or an IOException all give null, so null means failure.
 */
package com.renrira.ssms.gps;

import android.net.Uri;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public abstract class TrackerApi {

    private final OkHttpClient httpClient;
    /**
     * Can be changed through setBaseUrl and is read on every request, so a change applies from the
     * next call on.
     */
    private String baseUrl;

    /**
     * The default client follows redirects, including those that switch between HTTP and HTTPS.
     */
    public TrackerApi(String baseUrl) {
        this(new OkHttpClient()
                .newBuilder()
                .followRedirects(true)
                .followSslRedirects(true)
                .build(), baseUrl);
    }

    public TrackerApi(OkHttpClient httpClient, String baseUrl) {
        this.httpClient = httpClient;
        this.baseUrl = baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public abstract String getLocation(Map<String, String> headers);

    public String getLocation(Map<String, String> params, Map<String, String> headers) {
        return executeRequest(params, headers);
    }

    protected String executeRequest(Map<String, ?> params) {
        return executeRequest("GET", null, null, params, null);
    }

    protected String executeRequest(Map<String, ?> params, Map<String, String> headers) {
        return executeRequest("GET", null, null, params, headers);
    }

    protected String executeRequest() {
        return executeRequest("GET", null, null, null, null);
    }

    protected String executeRequest(String method, String endPoint, RequestBody requestBody, Map<String, ?> params, Map<String, String> headers) {

        Request request = buildRequest(method, endPoint, requestBody, params, headers);

        try {
            // execute blocks the calling thread, so this cannot run on the Android main thread.
            Response response = this.httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                // Closed on failure so the connection is released; on success, string() consumes
                // and closes the body.
                response.close();
                return null;
            }
            if (response.body() != null) {
                return response.body().string();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * endPoint is appended as already encoded, while query values are encoded by
     * appendQueryParameter. Each value's toString is used, so a null value throws. Example: a
     * baseUrl ending in api, endPoint v1 and params {id=7} give …/api/v1?id=7.
     */
    private Request buildRequest(String method, String endPoint, RequestBody requestBody, Map<String, ?> params, Map<String, String> headers) {
        Request.Builder requestBuilder = new Request.Builder();

        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon();

        if (endPoint != null && !endPoint.isEmpty()) {
            uriBuilder.appendEncodedPath(endPoint);
        }

        if (params != null) {
            for (Map.Entry<String, ?> param : params.entrySet()) {
                uriBuilder.appendQueryParameter(param.getKey(), param.getValue().toString());
            }
        }

        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // A null body works for GET, but OkHttp rejects a null body for methods such as POST that
        // require one.
        return requestBuilder.url(uriBuilder.build().toString()).method(method, requestBody).build();
    }
}
