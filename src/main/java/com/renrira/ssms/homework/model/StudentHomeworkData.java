package com.renrira.ssms.homework.model;

import com.renrira.ssms.model.HomeworkSubject;

import java.util.List;

/**
 * A student's homework (or classwork) of one day: the day the server answered for (yyyy-MM-dd),
 * the subject-wise entries of that day and, when asked for, the days (yyyy-MM-dd) that have any.
 */
public class StudentHomeworkData {
    private String date;
    private List<String> dates;
    private List<HomeworkSubject> homework;

    public String getDate() { return date; }
    public List<String> getDates() { return dates; }
    public List<HomeworkSubject> getHomework() { return homework; }
}
