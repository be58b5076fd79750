/*
 * Turns the StaffService endpoints into callback-style methods that fill in the default platform
 * and the stored user token, then hand parsed models to an OnSuccessListener. Five methods go
 * through enqueueObject or enqueueArray from AbstractRepository. They parse the JSON they receive
 * with the model's parse method, with Gson or with Util.convert. The two class-list methods
 * instead enqueue a CallbackHandler that decodes a JsonArray. Those two report every failure as an
 * empty list, so their listeners only ever receive results.
 */
package com.renrira.ssms.staff.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.onlinelecture.model.MeetingCredential;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.staff.model.DayTimeTable;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.staff.model.StaffDashboard;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class StaffServiceRepository extends AbstractRepository<StaffService> {

    public StaffServiceRepository(Context context) {
        super(context, StaffService.class);
    }

    public void getMyProfile(OnSuccessListener<Staff> onSuccessListener) {
        enqueueObject(service.myProfile(DEFAULT_PLATFORM, getUserToken()), ZObject -> onSuccessListener.onSuccess(Staff.parse(ZObject)));
    }

    public void getDashboardData(OnSuccessListener<StaffDashboard> onSuccessListener) {
        enqueueObject(service.dashboard(DEFAULT_PLATFORM, getUserToken()), ZObject -> onSuccessListener.onSuccess(StaffDashboard.parse(ZObject)));
    }

    /**
     * Gson maps the object straight onto DayTimeTable's fields, unlike profile and dashboard,
     * which use their own parse methods.
     */
    public void getMyDayTimeTable(String date, OnSuccessListener<DayTimeTable> onSuccessListener) {
        enqueueObject(service.myDayTimeTable(DEFAULT_PLATFORM, getUserToken(), date), ZObject -> {
            DayTimeTable dayTimeTable = new Gson().fromJson(ZObject, DayTimeTable.class);
            onSuccessListener.onSuccess(dayTimeTable);
        });
    }

    public void teachers(OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        enqueueObject(service.teachers(DEFAULT_PLATFORM, getUserToken()), ZObject -> {
            // A null body, or one without a teachers key, yields a new empty list rather than a
            // failure, so the listener is still called.
            if (ZObject == null || !ZObject.has("teachers")) {
                onSuccessListener.onSuccess(new ArrayList<>());
                return;
            }

            // The teachers value must be a JSON array, because Gson's getAsJsonArray throws
            // otherwise. The TypeToken carries the generic List<UniqueObject> type, which a plain
            // class literal would lose to erasure.
            List<UniqueObject> teachers = CollectionsUtil.emptyOrList(Util.convert(ZObject.get("teachers").getAsJsonArray(), new TypeToken<List<UniqueObject>>() {
            }.getType()));
            onSuccessListener.onSuccess(teachers);
        });
    }

    public void getMeetingCredential(long staff_pk, OnSuccessListener<MeetingCredential[]> onSuccessListener) {
        // The response goes through enqueueArray, so the lambda receives an array element rather
        // than an object.
        enqueueArray(service.meetingCredential(DEFAULT_PLATFORM, getUserToken(), staff_pk), array -> {
            MeetingCredential[] classArray = new Gson().fromJson(array, MeetingCredential[].class);
            // Gson returns null for a null or JSON-null input. A missing array therefore becomes a
            // zero-length array, and the listener is never handed null.
            onSuccessListener.onSuccess(classArray == null ? new MeetingCredential[0] : classArray);
        });
    }

    public void classes(OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        // The type is built once per call and captured by the callback below; it is the same
        // List<UniqueObject> token that teachers uses.
        final Type classListType = new TypeToken<List<UniqueObject>>() {
        }.getType();
        service.classes(DEFAULT_PLATFORM, getUserToken())
                .enqueue(new CallbackHandler<JsonArray>(context, false, JsonArray.class) {
                    // Both failure paths, a thrown error and an unsuccessful HTTP response, call
                    // onSuccess with an empty list. Callers therefore cannot tell a failed request
                    // from an empty result.
                    @Override
                    protected void failure(Throwable throwable) {
                        onSuccessListener.onSuccess(new ArrayList<>());
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        onSuccessListener.onSuccess(new ArrayList<>());
                    }

                    @Override
                    protected void success(JsonArray jsonArray) {
                        // An empty JSON array gives an empty list here.
                        List<UniqueObject> classes = new Gson().fromJson(jsonArray, classListType);
                        onSuccessListener.onSuccess(classes);
                    }
                });
    }

    /**
     * Follows the same flow and failure handling as classes, but calls the class_sections_only
     * endpoint.
     */
    public void classSections(OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        final Type classListType = new TypeToken<List<UniqueObject>>() {
        }.getType();
        service.classSectionsOnly(DEFAULT_PLATFORM, getUserToken())
                .enqueue(new CallbackHandler<JsonArray>(context, false, JsonArray.class) {
                    @Override
                    protected void failure(Throwable throwable) {
                        onSuccessListener.onSuccess(new ArrayList<>());
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        onSuccessListener.onSuccess(new ArrayList<>());
                    }

                    @Override
                    protected void success(JsonArray jsonArray) {
                        List<UniqueObject> classes = new Gson().fromJson(jsonArray, classListType);
                        onSuccessListener.onSuccess(classes);
                    }
                });
    }
}
