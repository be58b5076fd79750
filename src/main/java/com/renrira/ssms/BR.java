/*
 * Maps each bindable property name to a distinct integer id; the values run from 0 in alphabetical
 * order of the names, with no gaps.
 */
package com.renrira.ssms;

public class BR {
    /**
     * Under Android data binding, _all at id 0 stands for every property at once, as used when a
     * whole binding is refreshed.
     */
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int chapter = 2;
    public static final int chapterNameList = 3;
    public static final int checked = 4;
    public static final int countData = 5;
    public static final int data = 6;
    public static final int detail = 7;
    public static final int detailData = 8;
    public static final int hasChapterPermission = 9;
    public static final int loading = 10;
    public static final int marks = 11;
    public static final int marksEnterAllowed = 12;
    public static final int marksValid = 13;
    public static final int part = 14;
    public static final int recordData = 15;
    public static final int remark = 16;
    public static final int remarks = 17;
    public static final int scheduleData = 18;
    public static final int statisticsData = 19;
    public static final int submitted = 20;
    public static final int topic = 21;
    public static final int topicNames = 22;
    public static final int type = 23;
}
