/*
 * Builds a schedule's record sheet from a JSON reply: the schedule, its counts and the per-student
 * records. After parsing, each record is given the schedule's max marks so it can check the marks
 * typed into it.
 */
package com.renrira.ssms.notebook_checking.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A schedule's record reply: the schedule ("detail"), its counts ("count") and one record per
 * student ("records"), each given the schedule's max marks.
 */
public class NotebookCheckingRecordData {
    private NotebookCheckingDetail detail;
    private NotebookCheckingDetailCount count;
    /**
     * Starts empty so the max marks loop and getRecords still work when the reply has no "records"
     * array.
     */
    private List<NotebookCheckingRecord> records = new ArrayList<>();

    public static NotebookCheckingRecordData parse(JsonObject response) {
        if (response == null) return null;
        Gson gson = new Gson();
        NotebookCheckingRecordData result = new NotebookCheckingRecordData();
        JsonElement detail = response.get("detail");
        if (detail != null && detail.isJsonObject()) result.detail = gson.fromJson(detail, NotebookCheckingDetail.class);
        JsonElement count = response.get("count");
        if (count != null && count.isJsonObject()) result.count = gson.fromJson(count, NotebookCheckingDetailCount.class);
        JsonElement records = response.get("records");
        if (records != null && records.isJsonArray()) {
            result.records = gson.fromJson(records, new TypeToken<List<NotebookCheckingRecord>>() {
            }.getType());
        }
        // maxMarks is transient in the record, so Gson skips it and it has to be set here after
        // parsing. With no schedule it is null, and isMarksValid then accepts any number of 0 or
        // more.
        String maxMarks = result.detail != null ? result.detail.getValue_max_marks() : null;
        for (NotebookCheckingRecord record : result.records) record.setMaxMarks(maxMarks);
        return result;
    }

    public NotebookCheckingDetail getDetail() { return detail; }
    public NotebookCheckingDetailCount getCount() { return count; }
    public List<NotebookCheckingRecord> getRecords() { return records; }
}
