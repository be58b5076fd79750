/*
 * Loads the chain of choices a marks screen steps through (class sections, terms, skills, child
 * skills, then the student results) and saves edited marks. Each method builds an
 * ExaminationService call with DEFAULT_PLATFORM and the user token and hands it to enqueueObject.
 * In the callback it pulls a named array out of the returned JSON object and passes it to the
 * listener. The keys differ per call: "class_sections", "terms", "skills", "child_skills" and
 * "marks".
 */
package com.renrira.ssms.skills.service;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.skills.model.ExamSkill;
import com.renrira.ssms.skills.model.ExamSkillResult;
import com.renrira.ssms.util.Util;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

public class ExaminationRepository extends AbstractRepository<ExaminationService> {

    public ExaminationRepository(Context context) {
        super(context, ExaminationService.class);
    }

    public void examClassSections(OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        Call<ZResponse> call = service.examClassSections(DEFAULT_PLATFORM, getUserToken());
        enqueueObject(call, (object) -> {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds UniqueObject items rather than untyped maps.
            List<UniqueObject> sections = extractList(object, "class_sections", new TypeToken<List<UniqueObject>>() {
            }.getType());
            onSuccessListener.onSuccess(sections);
        });
    }

    public void examTerms(Long sectionPk, OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        Call<ZResponse> call = service.examTerms(DEFAULT_PLATFORM, getUserToken(), sectionPk);
        enqueueObject(call, (object) -> {
            List<UniqueObject> terms = extractList(object, "terms", new TypeToken<List<UniqueObject>>() {
            }.getType());
            onSuccessListener.onSuccess(terms);
        });
    }

    public void examSkillList(Long sectionPk, Long termPk, OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        Call<ZResponse> call = service.examSkillList(DEFAULT_PLATFORM, getUserToken(), sectionPk, termPk);
        enqueueObject(call, (object) -> {
            List<UniqueObject> skills = extractList(object, "skills", new TypeToken<List<UniqueObject>>() {
            }.getType());
            onSuccessListener.onSuccess(skills);
        });
    }

    public void examChildSkillList(Long skillPk, OnSuccessListener<List<UniqueObject>> onSuccessListener) {
        Call<ZResponse> call = service.examChildSkillList(DEFAULT_PLATFORM, getUserToken(), skillPk);
        enqueueObject(call, (object) -> {
            List<UniqueObject> childSkills = extractList(object, "child_skills", new TypeToken<List<UniqueObject>>() {
            }.getType());
            onSuccessListener.onSuccess(childSkills);
        });
    }

    /**
     * Calls the child-skill result endpoint with skillPk sent as skill_pk. Rows arrive under
     * "marks" and become ExamSkillResult objects, the type the marks adapter edits.
     */
    public void examSkillResultList(Long sectionPk, Long termPk, Long skillPk, OnSuccessListener<List<ExamSkillResult>> onSuccessListener) {
        Call<ZResponse> call = service.examChildSkillResultList(DEFAULT_PLATFORM, getUserToken(), sectionPk, termPk, skillPk);
        enqueueObject(call, (object) -> {
            List<ExamSkillResult> results = extractList(object, "marks", new TypeToken<List<ExamSkillResult>>() {
            }.getType());
            onSuccessListener.onSuccess(results);
        });
    }

    /**
     * The list is turned into a JSON tree and sent as its string form in the skill_results query
     * parameter. Success is the boolean under "status", and a null response object reports false.
     */
    public void saveExamSkill(List<ExamSkill> skills, OnSuccessListener<Boolean> onSuccessListener) {
        JsonElement jsonElement = Util.jsonTree(skills);
        Call<ZResponse> call = service.examChildSkillResultSave(DEFAULT_PLATFORM, getUserToken(), jsonElement.toString());
        enqueueObject(call, (object) -> {
            boolean status = false;
            if (object != null) {
                // Expects a "status" key whenever an object is returned.
                status = object.get("status").getAsBoolean();
            }
            onSuccessListener.onSuccess(status);
        });
    }

    protected <T> List<T> extractListOfType(JsonObject object, String key, Class<?> cls) {
        List<T> listOfType = Collections.emptyList();
        if (object != null) {
            if (object.has(key)) {
                JsonElement element = object.get(key);
                listOfType = (List<T>) new Gson().fromJson(element, cls);
            }
        }
        return listOfType;
    }

    /**
     * Gives a fresh empty ArrayList when the object is null or lacks the key, so a missing key
     * yields an empty list, not null. Otherwise Gson decodes the element with the given type, and
     * the unchecked cast relies on that type describing a List.
     */
    protected <T> List<T> extractList(JsonObject object, String key, Type type) {
        List<T> listOfType = new ArrayList<>();
        if (object != null) {
            if (object.has(key)) {
                JsonElement element = object.get(key);
                listOfType = (List<T>) new Gson().fromJson(element, type);
            }
        }
        return listOfType;
    }


}
