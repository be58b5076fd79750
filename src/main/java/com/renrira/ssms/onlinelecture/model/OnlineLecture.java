/*
 * Static helpers for online lecture calls. Each helper builds an OnlineLectureService call with
 * the platform "mobile" and the user's token, then passes it to Entity.callService with the
 * callback and the class the reply is parsed into. The class holds no state between calls.
 */
package com.renrira.ssms.onlinelecture.model;

import android.content.Context;

import com.google.gson.JsonObject;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.onlinelecture.service.OnlineLectureService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.Entity;

/**
 * Online lecture calls whose replies go to a Callback, as the other Entity models do.
 */
public class OnlineLecture extends Entity {

    /**
     * Asks ServiceLoader for a service instance each time a call is made.
     */
    private static OnlineLectureService service() {
        return ServiceLoader.createService(OnlineLectureService.class);
    }

    /**
     * sections is sent as text, such as "[3, 7]"; the reply is parsed into a Subject array.
     */
    public static void classSectionsSubjects(Context context, String token, String sections, Callback<Subject[]> callback) {
        callService(context, callback, service().classSectionsSubjects("mobile", token, sections), true, Subject[].class);
    }

    /**
     * Passing a null date lets the server choose the day, and withDates asks it to also return the
     * days that have lectures.
     */
    public static void onlineStudentLectures(Context context, String token, String date, boolean withDates, int offset, int pageSize,
                                             Callback<StudentLecture> callback) {
        callService(context, callback, service().studentLectures("mobile", token, date, withDates, offset, pageSize), true, StudentLecture.class);
    }

    /**
     * Used by StudentLectureDetailActivity.join; the reply stays a JsonObject so the caller can
     * read "platform" and add lecture_pk to it.
     */
    public static void studentLectureJoined(Context context, String token, long lecturePk, Callback<JsonObject> callback) {
        callService(context, callback, service().studentLectureJoined("mobile", token, lecturePk), true, JsonObject.class);
    }
}
