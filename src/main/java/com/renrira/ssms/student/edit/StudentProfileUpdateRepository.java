/*
 * Sends one profile section to the server as a multipart request and turns the reply into a
 * callback. A caller gets a repository from of, optionally sets a student pk, then calls
 * updateInfo with the section name, the section data and any picked files. The pk and the
 * signed-in user's token go with every call, and a null pk is sent as null.
 */
package com.renrira.ssms.student.edit;

import android.content.Context;
import android.os.Parcelable;

import com.google.gson.JsonObject;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.service.StudentService;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okhttp3.MultipartBody;
import retrofit2.Response;

/**
 * Saves one section of a student's profile: the section name, its data as JSON and any picked
 * files. With no student pk set the signed-in student's own profile is saved.
 */
public class StudentProfileUpdateRepository {

    private final Context context;
    /**
     * Stays unset until setStudentPk is called. Its value is read when updateInfo runs, so it has
     * to be set before that call.
     */
    private Long studentPk;

    private StudentProfileUpdateRepository(Context context) {
        this.context = context;
    }

    public static StudentProfileUpdateRepository of(Context context) {
        return new StudentProfileUpdateRepository(context);
    }

    public void setStudentPk(Long studentPk) {
        this.studentPk = studentPk;
    }

    public void updateInfo(String updateType, Parcelable data, List<MultipartBody.Part> files, Callback<JsonObject> callback) {
        // Util.json turns the data into JSON text, which is wrapped as an application/json part.
        RequestBody json = RequestBody.create(Util.json(data), MediaType.parse("application/json"));
        // A null file list becomes an empty one, so the service always gets a list.
        ServiceLoader.createService(StudentService.class)
                .updateProfile(Constants.DEFAULT_PLATFORM, Util.getUser(context).getToken(), studentPk, updateType, json, files == null ? new ArrayList<>() : files)
                .enqueue(new CallbackHandlerImpl<JsonObject>(context, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        // An empty object stands in for a null reply, so callers never receive
                        // null on success.
                        callback.onSuccess(result == null ? new JsonObject() : result);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        callback.onFailure(t);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        ZResponse body = response.body();
                        // Prefers the server's message from the error body. Without one the text
                        // is the HTTP status, so a 500 with no message gives "ErrorCode:500".
                        callback.onFailure(new Exception(body != null && body.getMessage() != null ? body.getMessage() : "ErrorCode:" + response.code()));
                    }
                });
    }
}
