/*
 * Builds a schedule's detail from a JSON reply, reading each part only when it is a JSON object,
 * and lists the schedule's chapter and topic names.
 */
package com.renrira.ssms.notebook_checking.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

/**
 * A schedule's detail reply: the schedule ("data") and its counts ("count").
 */
public class NotebookCheckingDetailData {
    private NotebookCheckingDetail data;
    private NotebookCheckingDetailCount count;

    /** Null when the reply is null. */
    public static NotebookCheckingDetailData parse(JsonObject response) {
        if (response == null) return null;
        Gson gson = new Gson();
        NotebookCheckingDetailData result = new NotebookCheckingDetailData();
        JsonElement data = response.get("data");
        // A missing or non-object "data" leaves data null, so a non-null result can still have no
        // schedule.
        if (data != null && data.isJsonObject()) result.data = gson.fromJson(data, NotebookCheckingDetail.class);
        JsonElement count = response.get("count");
        if (count != null && count.isJsonObject()) result.count = gson.fromJson(count, NotebookCheckingDetailCount.class);
        return result;
    }

    public NotebookCheckingDetail getData() { return data; }
    public NotebookCheckingDetailCount getCount() { return count; }

    /**
     * Empty when there is no schedule; otherwise one name per chapter, in the reply's order.
     */
    public List<String> getChapterNameList() {
        return data == null ? new java.util.ArrayList<>()
                : data.getChapters().stream().map(NotebookChapter::getName).collect(Collectors.toList());
    }

    /**
     * Topic names of all chapters in one list, chapter by chapter with duplicates kept: chapter A
     * with t1 and t2, then B with t3, gives t1, t2, t3.
     */
    public List<String> getTopicNameList() {
        return data == null ? new java.util.ArrayList<>()
                : data.getChapters().stream().flatMap(c -> c.topicNameList().stream()).collect(Collectors.toList());
    }
}
