package com.renrira.ssms.model;

/**
 * One exam term's marks for the 360 view: subjects and one series per student or class average.
 */
public class Exam {

    private ExamData[] exam_data;
    private String name;
    private String[] subject_data;

    public ExamData[] getExam_data() {
        return exam_data;
    }

    public String getName() {
        return name;
    }

    public String[] getSubject_data() {
        return subject_data;
    }
}
