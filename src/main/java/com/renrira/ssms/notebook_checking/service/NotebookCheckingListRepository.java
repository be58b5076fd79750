/*
 * Wraps the NotebookCheckingService calls for notebook-checking schedules, records, notebook
 * types, class sections, subjects, chapters and topics, and sends DEFAULT_PLATFORM and the user
 * token with each one. Each public method enqueues one request. In the callback it turns the
 * JsonObject reply into a model list or a boolean and passes that to the given OnSuccessListener.
 * List readers pull one named array from the reply. Save methods send a model as a JSON string or
 * map and report a flag from the reply through getAsBoolean.
 */
package com.renrira.ssms.notebook_checking.service;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.notebook_checking.model.ChapterApiModel;
import com.renrira.ssms.notebook_checking.model.ClassSectionApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookChapterApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookCheckScheduleApiModel;
import com.renrira.ssms.notebook_checking.model.NotebookChecking;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingDetailData;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecord;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;
import com.renrira.ssms.notebook_checking.model.NotebookType;
import com.renrira.ssms.notebook_checking.model.TopicApiModel;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.ArrayUtils;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.ListUtils;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class NotebookCheckingListRepository extends AbstractRepository<NotebookCheckingService> {

    public NotebookCheckingListRepository(Context context) {
        super(context, NotebookCheckingService.class);
    }

    public void scheduleList(String search, Integer start, Integer limit, String startDate, String endDate, Integer filterSection, Integer filterTeacher, Integer filterSubject, Integer filterType, OnSuccessListener<List<NotebookChecking>> listener) {
        // Only this method calls cancelCurrentCall before enqueuing; the other requests here are
        // enqueued without it.
        cancelCurrentCall();
        enqueueObject(service.scheduleList(DEFAULT_PLATFORM, getUserToken(), search, start, limit, startDate, endDate, filterSection, filterTeacher, filterSubject, filterType), response -> {
            // A null reply, or one without "data", gives an empty ArrayList, so the listener is
            // still called.
            if (response != null && response.has("data")) {
                listener.onSuccess(CollectionsUtil.emptyOrList(Util.convert(response.get("data").getAsJsonArray(), new TypeToken<List<NotebookChecking>>() {
                }.getType())));
            } else {
                listener.onSuccess(new ArrayList<>());
            }
        });
    }

    /**
     * Sections arrive as ClassSectionApiModel and are mapped to UniqueObject, the same element
     * type that the subject and chapter lists use.
     */
    public void classSections(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.classSections(DEFAULT_PLATFORM, getUserToken()), response -> {
            List<ClassSectionApiModel> sections = getOfType(response, "sections", new TypeToken<List<ClassSectionApiModel>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(ListUtils.mapTo(sections, ClassSectionApiModel::toUniqueObject)));
        });
    }

    public void subjects(Number sectionPk, OnSuccessListener<List<UniqueObject>> listener) {
        // The section filter is sent as a one-element bracketed list, so pk 12 gives "[12]". A
        // null, zero or negative pk leaves the filter null.
        String sectionPks = null;
        if (sectionPk != null && sectionPk.longValue() > 0) {
            sectionPks = "[" + sectionPk + "]";
        }
        enqueueObject(service.subjects(DEFAULT_PLATFORM, getUserToken(), sectionPks), response -> {
            List<UniqueObject> subjects = getOfType(response, "subjects", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(subjects));
        });
    }

    public void notebookTypeList(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.notebookTypeList(DEFAULT_PLATFORM, getUserToken()), response -> {
            List<UniqueObject> types = getOfType(response, "types", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(types));
        });
    }


    /**
     * The type is sent as the map from toMap. The result comes from the reply's "success" key,
     * whereas recordSave, chapterSave and topicsSave read "status".
     */
    public void notebookTypeSave(NotebookType notebookType, OnSuccessListener<Boolean> listener) {
        enqueueObject(service.notebookTypeSave(DEFAULT_PLATFORM, getUserToken(), notebookType.toMap()), response -> {
            listener.onSuccess(getAsBoolean("success", response));
        });
    }

    /**
     * Uses the same request as notebookTypeList but parses the "types" array into full
     * NotebookType objects instead of UniqueObject.
     */
    public void notebookTypeListModel(OnSuccessListener<List<NotebookType>> listener) {
        enqueueObject(service.notebookTypeList(DEFAULT_PLATFORM, getUserToken()), response -> {
            List<NotebookType> types = getOfType(response, "types", new TypeToken<List<NotebookType>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(types));
        });
    }

    public void scheduleDetail(Number schedulePk, OnSuccessListener<NotebookCheckingDetailData> listener) {
        enqueueObject(service.scheduleDetail(DEFAULT_PLATFORM, getUserToken(), schedulePk), response -> {
            listener.onSuccess(NotebookCheckingDetailData.parse(response));
        });
    }

    /**
     * Calls the records endpoint with the schedule pk and leaves all parsing of the reply to
     * NotebookCheckingRecordData.parse.
     */
    public void recordDetail(Number schedulePk, OnSuccessListener<NotebookCheckingRecordData> listener) {
        enqueueObject(service.records(DEFAULT_PLATFORM, getUserToken(), schedulePk), response -> {
            listener.onSuccess(NotebookCheckingRecordData.parse(response));
        });
    }

    public void scheduleSave(NotebookCheckScheduleApiModel schedule, OnSuccessListener<Boolean> listener) {
        // The schedule's toString output is the request body, so it has to produce the JSON the
        // service reads; the result comes from "success".
        enqueueObject(service.scheduleSave(DEFAULT_PLATFORM, getUserToken(), schedule.toString()), response -> {
            listener.onSuccess(getAsBoolean("success", response));
        });
    }

    public void recordSave(Number schedulePk, List<NotebookCheckingRecord> records, OnSuccessListener<Boolean> listener) {
        // A null records list goes through emptyOrList first, and each record is converted with
        // toApiModel before serializing.
        List<?> recordApiModels = CollectionsUtil.emptyOrList(records).stream().map(NotebookCheckingRecord::toApiModel).collect(Collectors.toList());
        // The body takes the form {"schedule_pk": pk, "notebook_check_list": [...]} and is sent as
        // a string.
        JsonObject object = new JsonObject();
        object.addProperty("schedule_pk", schedulePk);
        object.add("notebook_check_list", Util.jsonTree(recordApiModels));
        enqueueObject(service.recordsSave(DEFAULT_PLATFORM, getUserToken(), object.toString()), response -> {
            listener.onSuccess(getAsBoolean("status", response));
        });
    }

    public void chapters(Number[] classSectionPks, Number[] subjectPks, OnSuccessListener<List<UniqueObject>> listener) {
        // Both filters are sent as bracketed lists: section {4} gives "[4]", subjects {9, 11} give
        // "[9, 11]", and an empty array gives "[]".
        enqueueObject(service.chapters(DEFAULT_PLATFORM, getUserToken(), pksToString(classSectionPks), pksToString(subjectPks)), response -> {
            List<UniqueObject> chapters = getOfType(response, "chapters", new TypeToken<List<UniqueObject>>() {
            }.getType());
            listener.onSuccess(CollectionsUtil.emptyOrList(chapters));
        });
    }

    public void chapterSave(ChapterApiModel chapter, OnSuccessListener<Boolean> listener) {
        enqueueObject(service.chapterSave(DEFAULT_PLATFORM, getUserToken(), chapter.toString()), response -> {
            listener.onSuccess(getAsBoolean("status", response));
        });
    }

    public void topicsSave(TopicApiModel topic, OnSuccessListener<Boolean> listener) {
        enqueueObject(service.topicsSave(DEFAULT_PLATFORM, getUserToken(), topic.toString()), response -> {
            listener.onSuccess(getAsBoolean("status", response));
        });
    }

    private String pksToString(Number[] pks) {
        pks = ArrayUtils.emptyOrArray(pks, Number.class);
        // Arrays.toString puts a comma and a space between elements, so {3, 7} becomes "[3, 7]".
        return Arrays.toString(pks);
    }

    public void topics(Number chapterPk, OnSuccessListener<List<UniqueObject>> listener) {
        // The chapter pk is wrapped as a one-element list, so 5 gives "[5]".
        enqueueObject(service.topics(DEFAULT_PLATFORM, getUserToken(), "[" + chapterPk + "]"), response -> {
            List<NotebookChapterApiModel> chapterApiModels = getOfType(response, "topics", new TypeToken<List<NotebookChapterApiModel>>() {
            }.getType());
            List<UniqueObject> topics = new ArrayList<>();
            // The reply lists chapters with their topics. Only the first chapter's topics are
            // kept, matching the single chapter requested. A missing or empty list gives an empty
            // result.
            if (!CollectionsUtil.isEmpty(chapterApiModels)) {
                topics.addAll(chapterApiModels.get(0).getTopics().stream().map(NotebookChapterApiModel.Topic::toUniqueObject).collect(Collectors.toList()));
            }
            listener.onSuccess(topics);
        });
    }

    /** The reply's flag under the key; false when the reply or the flag is missing. */
    private boolean getAsBoolean(String key, JsonObject response) {
        return response != null && response.has(key) && !response.get(key).isJsonNull() && response.get(key).getAsBoolean();
    }
}
