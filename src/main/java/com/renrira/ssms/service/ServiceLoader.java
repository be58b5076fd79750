/*
 * Builds one shared Retrofit instance from which typed HTTP service proxies are created. The
 * static initializer configures a shared OkHttpClient builder first and only then builds Retrofit
 * from it. Requests follow redirects, retry on connection failure, use no cache and time out after
 * 59 seconds. Retrofit reads its base URL from Util at build time, parses dates as yyyy-MM-dd
 * through Gson and supports RxJava3 return types. createService always uses the current instance,
 * so recreate must run before new services can see a changed base URL; proxies created earlier
 * stay bound to the old instance.
 */
package com.renrira.ssms.service;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.renrira.ssms.util.Util;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServiceLoader {

    /**
     * Each call to buildNewRetrofit calls build() on this builder, so every rebuilt Retrofit gets
     * a fresh client with these same settings.
     */
    private static final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    private static Retrofit retrofit;

    static {
        builder.followRedirects(true)
                .followSslRedirects(true)
                .retryOnConnectionFailure(true)
                .cache(null)
                .connectTimeout(59, TimeUnit.SECONDS)
                .readTimeout(59, TimeUnit.SECONDS)
                .writeTimeout(59, TimeUnit.SECONDS);
        // This must come after the builder chain above, or the first client would be built without
        // the timeouts and redirect settings.
        retrofit = buildNewRetrofit();
    }

    private static OkHttpClient.Builder enableTlsOnPreLollipop(OkHttpClient.Builder b) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                final TLSSocketFactory sslSocketFactory = new TLSSocketFactory();
                if (sslSocketFactory.getTrustManager() != null) {
                    b.sslSocketFactory(sslSocketFactory, sslSocketFactory.getTrustManager());
                }
            } catch (KeyManagementException | NoSuchAlgorithmException | KeyStoreException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * The proxy belongs to the Retrofit current at call time; a later recreate does not affect it.
     */
    public static <X> X createService(Class<X> serviceClass) {
        return retrofit.create(serviceClass);
    }

    private static Retrofit buildNewRetrofit() {

        final Gson gson = new GsonBuilder()
                                .setDateFormat("yyyy-MM-dd")
                                .create();

        // Replies reach the callbacks on the main thread, as Retrofit does by itself on a device.
        return new Retrofit.Builder().baseUrl(Util.getBaseUrl()).client(builder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    /**
     * Base URL and Gson setup are read again here, so this is the way to apply a base URL change.
     */
    public static void recreate() {
        retrofit = buildNewRetrofit();
    }
}
