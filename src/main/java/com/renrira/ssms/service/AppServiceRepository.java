/*
 * Wraps AppService calls in callback methods for screens: each method enqueues one service call
 * through enqueueObject and turns the JsonObject reply in its lambda. List calls go through
 * listOf, which reads one key of the reply with getOfType and a Gson Type. Single-object calls
 * parse the whole reply themselves. Every call sends DEFAULT_PLATFORM and the user token from the
 * base class except getInstituteMeta, which sends only the institute code.
 */
package com.renrira.ssms.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.app.model.InstituteMeta;
import com.renrira.ssms.model.Student360View;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.student.edit.category.UniqueObj;
import com.renrira.ssms.visitor_pass.model.Visitor;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * AppService calls that screens share. Lists come from one key of the reply and are never null
 * (a failed call gives an empty list); single objects are null when the call failed.
 */
public class AppServiceRepository extends AbstractRepository<AppService> {

    /**
     * Hands the service interface class to AbstractRepository; the inherited service field that
     * every method below calls on comes from there.
     */
    public AppServiceRepository(Context context) {
        super(context, AppService.class);
    }

    public void stations(OnSuccessListener<List<UniqueObject>> listener) {
        // The stations request passes null for its last parameter. The anonymous TypeToken
        // subclass keeps List<UniqueObject> as a generic Type, so Gson builds typed elements
        // rather than maps.
        enqueueObject(service.stations(DEFAULT_PLATFORM, getUserToken(), null),
                object -> listener.onSuccess(listOf(object, "stations", new TypeToken<List<UniqueObject>>() {
                }.getType())));
    }

    public void studentTypes(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.studentTypes(DEFAULT_PLATFORM, getUserToken()),
                object -> listener.onSuccess(listOf(object, "student_types", new TypeToken<List<UniqueObject>>() {
                }.getType())));
    }

    /** page counts pages, so page 2 of 20 asks from offset 40. */
    public void visitorList(int page, int pageSize, OnSuccessListener<List<Visitor>> listener) {
        // Pages count from 0, so page 0 of 20 asks from offset 0 and page 1 from offset 20.
        enqueueObject(service.getVisitorList(DEFAULT_PLATFORM, getUserToken(), page * pageSize, pageSize),
                object -> listener.onSuccess(listOf(object, "visitors", new TypeToken<List<Visitor>>() {
                }.getType())));
    }

    /** The institute's meta (its name and base URL) for an institute code; null if unknown. */
    public void getInstituteMeta(String instituteCode, OnSuccessListener<InstituteMeta> listener) {
        // No token or platform goes with this call. Gson maps the whole reply onto InstituteMeta
        // rather than one key of it.
        enqueueObject(service.instituteMeta(instituteCode),
                object -> listener.onSuccess(object != null ? new Gson().fromJson(object, InstituteMeta.class) : null));
    }

    public void getStudent360Profile(Long studentPk, OnSuccessListener<Student360View> listener) {
        // Student360View.parse gets the whole reply. A null reply skips parsing and reaches the
        // listener as null.
        enqueueObject(service.getStudent360Profile(DEFAULT_PLATFORM, getUserToken(), studentPk),
                object -> listener.onSuccess(object != null ? Student360View.parse(object) : null));
    }

    public void fetchCasteCategories(OnSuccessListener<List<UniqueObj>> listener) {
        // The four lookups below share UNIQUE_OBJ_LIST and differ only in the service method and
        // the reply key read from the result.
        enqueueObject(service.casteCategories(DEFAULT_PLATFORM, getUserToken()),
                object -> listener.onSuccess(listOf(object, "caste_categories", UNIQUE_OBJ_LIST)));
    }

    public void fetchReligions(OnSuccessListener<List<UniqueObj>> listener) {
        enqueueObject(service.religions(DEFAULT_PLATFORM, getUserToken()),
                object -> listener.onSuccess(listOf(object, "religions", UNIQUE_OBJ_LIST)));
    }

    public void fetchCastes(OnSuccessListener<List<UniqueObj>> listener) {
        enqueueObject(service.castes(DEFAULT_PLATFORM, getUserToken()),
                object -> listener.onSuccess(listOf(object, "castes", UNIQUE_OBJ_LIST)));
    }

    public void fetchPhysicalDisabilityCategories(OnSuccessListener<List<UniqueObj>> listener) {
        enqueueObject(service.physicalDisabilityCategories(DEFAULT_PLATFORM, getUserToken()),
                object -> listener.onSuccess(listOf(object, "physical_disability_categories", UNIQUE_OBJ_LIST)));
    }

    /**
     * Built once and shared, since the generic Type for List<UniqueObj> is the same for every
     * lookup that uses it.
     */
    private static final Type UNIQUE_OBJ_LIST = new TypeToken<List<UniqueObj>>() {
    }.getType();

    /**
     * Returns whatever getOfType gives for key as type. When that is null, it returns a new empty
     * ArrayList instead, so listeners can iterate without a null check.
     */
    private <T> List<T> listOf(JsonObject object, String key, Type type) {
        List<T> list = getOfType(object, key, type);
        return list != null ? list : new ArrayList<>();
    }
}
