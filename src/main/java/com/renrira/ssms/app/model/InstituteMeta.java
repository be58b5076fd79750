package com.renrira.ssms.app.model;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.util.Util;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Where an institute lives: its id (the code the user enters), name, logo and the base URL of its
 * server. Stored with each user and passed to the login screen in an Intent.
 */
public class InstituteMeta {

    private static final String KEY_INSTITUTE_META = "institute_meta";

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("base_url")
    private String baseUrl;

    /**
     * Asks the server at the service's base URL for the meta of the institute with this id. The
     * listener gets null when there is no service, the call fails or the reply has no data.
     */
    public static void fetch(Context context, String instituteId, AppService service, OnSuccessListener<InstituteMeta> listener) {
        if (service == null) {
            listener.onSuccess(null);
            return;
        }
        service.instituteMeta(instituteId).enqueue(new retrofit2.Callback<ZResponse>() {
            @Override
            public void onResponse(@NonNull Call<ZResponse> call, @NonNull Response<ZResponse> response) {
                ZResponse body = response.body();
                JsonElement data = body != null && !body.isError() ? body.getData() : null;
                listener.onSuccess(data != null && data.isJsonObject() ? Util.convert(data.toString(), InstituteMeta.class) : null);
            }

            @Override
            public void onFailure(@NonNull Call<ZResponse> call, @NonNull Throwable t) {
                listener.onSuccess(null);
            }
        });
    }

    /**
     * The meta put into the intent by putToIntent, or null.
     */
    public static InstituteMeta fromIntent(Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(KEY_INSTITUTE_META);
        return json == null ? null : Util.convert(json, InstituteMeta.class);
    }

    public void putToIntent(Intent intent) {
        intent.putExtra(KEY_INSTITUTE_META, Util.json(this));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
