/*
 * Wraps the class-test and document-delete calls. Each method builds a Retrofit call and passes it
 * to enqueueObject, with a lambda that turns the reply's JSON object into the type the listener
 * expects. The class-test calls go through AppService, while the document delete uses the
 * StudentService inherited from AbstractRepository.
 */
package com.renrira.ssms.student.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.ClassTest;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.student.model.StudentClassTestSummary;
import com.renrira.ssms.util.CollectionsUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A student's class tests and documents. A null student pk means the signed-in student.
 */
public class StudentServiceRepository extends AbstractRepository<StudentService> {

    /**
     * Built once per repository, separately from the inherited StudentService, because the
     * class-test endpoints are declared on AppService.
     */
    private final AppService appService = ServiceLoader.createService(AppService.class);

    public StudentServiceRepository(Context context) {
        super(context, StudentService.class);
    }

    public void studentClassTestSummary(Long studentPk, OnSuccessListener<StudentClassTestSummary> listener) {
        // A null reply object reaches the listener as null rather than as an empty summary, so
        // listeners must handle null.
        enqueueObject(appService.studentClassTestSummary(DEFAULT_PLATFORM, getUserToken(), studentPk),
                object -> listener.onSuccess(object == null ? null : new Gson().fromJson(object, StudentClassTestSummary.class)));
    }

    public void studentClassTestList(int offset, int pageSize, Long subjectPk, Long studentPk, OnSuccessListener<List<ClassTest>> listener) {
        enqueueObject(appService.studentClassTests(DEFAULT_PLATFORM, getUserToken(), studentPk, subjectPk, offset, pageSize),
                object -> listener.onSuccess(tests(object)));
    }

    public void studentUpcomingClassTestList(int offset, int pageSize, Long studentPk, OnSuccessListener<List<ClassTest>> listener) {
        enqueueObject(appService.studentUpcomingClassTests(DEFAULT_PLATFORM, getUserToken(), studentPk, offset, pageSize),
                object -> listener.onSuccess(tests(object)));
    }

    /**
     * The TypeToken carries List<ClassTest> as a full generic type, which a plain class literal
     * cannot do because of erasure. The "tests" array is then passed through
     * CollectionsUtil.emptyOrList before it goes to the listener.
     */
    private List<ClassTest> tests(JsonObject object) {
        Type type = new TypeToken<List<ClassTest>>() {
        }.getType();
        List<ClassTest> list = getOfType(object, "tests", type);
        return CollectionsUtil.emptyOrList(list);
    }

    /**
     * Gives true only when the reply's "status" is true.
     */
    public void deleteStudentDocuments(long[] documentPks, OnSuccessListener<Boolean> listener) {
        // Arrays.toString turns {3, 7} into "[3, 7]", and removing the spaces sends "[3,7]". An
        // empty array sends "[]".
        enqueueObject(service.deleteDocuments(DEFAULT_PLATFORM, getUserToken(), Arrays.toString(documentPks).replace(" ", "")),
                object -> listener.onSuccess(object != null && object.has("status") && object.get("status").getAsBoolean()));
    }
}
