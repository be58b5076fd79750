/*
 * Wraps the student-remarks REST endpoints for the screens that list, grade and save remarks. Each
 * method builds a call on the service that AbstractRepository holds, passes the platform constant
 * and the stored user token, and enqueues it. It then reads one named key out of the JSON reply
 * and hands the converted models to the listener. When the reply is null or lacks its key, the
 * list lookups report an empty list, save reports false and detail reports null. Of the shown
 * methods, only list cancels the current call before enqueuing.
 */
package com.renrira.ssms.student_remarks.repository;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.student_remarks.model.StudentRemark;
import com.renrira.ssms.student_remarks.model.StudentRemarksList;
import com.renrira.ssms.student_remarks.model.StudentRemarksServerModel;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StudentRemarksRepository extends AbstractRepository<StudentRemarksService> {

    public StudentRemarksRepository(Context context) {
        super(context, StudentRemarksService.class);
    }

    /**
     * Each id filter is optional and nullable. offset and limit page through the results.
     */
    public void list(String query, String fromDate, String toDate, Long sectionPk, Long subjectNo, Long categoryNo, Long studentNo,
                     Long sessionNo, int offset, int limit, OnSuccessListener<List<StudentRemark>> listener) {

        // Runs before the new call is enqueued, so the reply to a superseded search is dropped
        // rather than delivered after a newer one.
        cancelCurrentCall();
        // Each single id is sent as a one-element bracketed list: a sectionPk of 12 becomes
        // "[12]". A null id stays null, and Retrofit then leaves that query parameter out.
        // sessionNo goes as a plain number.
        enqueueObject(service.list(DEFAULT_PLATFORM, getUserToken(), fromDate, toDate, query, offset, limit,
                        sectionPk != null ? "[" + sectionPk + "]" : null, subjectNo != null ? "[" + subjectNo + "]" : null,
                        categoryNo != null ? "[" + categoryNo + "]" : null,studentNo != null ? "[" + studentNo + "]" : null, sessionNo), object -> {


                    // The list sits under the key "remakes", not "remarks" as in the other
                    // replies. Changing the spelling here would turn every reply into an empty
                    // list.
                    if (object != null && object.has("remakes")) {
                        Type type = new TypeToken<List<StudentRemark>>() {
                        }.getType();
                        // The element is converted directly rather than through getAsJsonArray, as
                        // the other lookups do, and the result goes through emptyOrList.
                        listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(object.get("remakes"), type)));
                    } else {
                        listener.onSuccess(new ArrayList<>());
                    }
                }
        );
    }

    public void save(List<StudentRemarksServerModel> studentRemarks, OnSuccessListener<Boolean> listener) {
        // The whole batch is serialized into one JSON string, which the service sends as the
        // remarks_data query parameter of the POST rather than as a body.
        String serverModel = Util.json(studentRemarks);
        enqueueObject(service.save(DEFAULT_PLATFORM, getUserToken(), serverModel)
                ,object -> {
                // Success is read from a boolean "status" inside the "remarks" object. A null
                // reply or a missing wrapper reports false.
                if (object!=null && object.has("remarks")){
                    JsonObject data = object.get("remarks").getAsJsonObject();
                    listener.onSuccess(data.get("status").getAsBoolean());
                } else {
                    listener.onSuccess(false);
                }
                });
    }

    /**
     * Sends categoryNo as category_pk and reads the grades from the "grade" array.
     */
    public void gradeList(Number categoryNo, OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.gradeList(DEFAULT_PLATFORM, getUserToken(), categoryNo), object -> {
            if (object != null && object.has("grade")) {
                Type type = new TypeToken<List<UniqueObject>>() {
                }.getType();
                listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(object.get("grade").getAsJsonArray(), type)));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void categoryList(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.categoryList(DEFAULT_PLATFORM, getUserToken()), object -> {
            if (object != null && object.has("category")) {
                Type type = new TypeToken<List<UniqueObject>>() {
                }.getType();
                // The converted list is passed on without emptyOrList.
                listener.onSuccess(Util.convert(object.get("category").getAsJsonArray(), type));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void subjectList(Long sectionNo, OnSuccessListener<List<UniqueObject>> listener) {
        // A null section sends no filter at all. Section 7 goes out as "[7]", the same bracketed
        // form that list uses.
        String sectionNoList = sectionNo == null ? null : "[" + sectionNo + "]";
        enqueueObject(service.subjectList(DEFAULT_PLATFORM, getUserToken(), sectionNoList), object -> {
            if (object != null && object.has("subjects")) {
                Type type = new TypeToken<List<UniqueObject>>() {
                }.getType();
                listener.onSuccess(Util.convert(object.get("subjects").getAsJsonArray(), type));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * Overload with no section filter, which delegates with null.
     */
    public void subjectList(OnSuccessListener<List<UniqueObject>> listener) {
            subjectList(null, listener);
    }

    /**
     * The argument order differs from the service: sessionNo goes first, and classNo is sent as
     * section_pk.
     */
    public void studentRemarksList(Number classNo, Number subjectNo, Number sessionNo, OnSuccessListener<List<StudentRemarksList>> listener) {
        enqueueObject(service.studentList(DEFAULT_PLATFORM, getUserToken(), sessionNo,  classNo, subjectNo), object -> {
            if (object != null && object.has("remarks")) {
                Type type = new TypeToken<List<StudentRemarksList>>() {
                }.getType();
                listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(object.get("remarks").getAsJsonArray(), type)));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    public void detail(long remarksNo, OnSuccessListener<StudentRemark> listener) {
        enqueueObject(service.detail(DEFAULT_PLATFORM, getUserToken(), remarksNo),
                object -> {
                    // StudentRemark.parse builds the model from the "remarks" element. Without
                    // that key the listener gets null, so callers must handle a null remark.
                    if (object != null && object.has("remarks")) {
                        JsonElement data = object.get("remarks");
                        listener.onSuccess(StudentRemark.parse(data));
                    } else {
                        listener.onSuccess(null);
                    }
                });
    }
}
