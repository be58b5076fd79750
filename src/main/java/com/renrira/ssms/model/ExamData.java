package com.renrira.ssms.model;

/**
 * One series of an exam chart: its name and a value per subject.
 */
public class ExamData {

    private Double[] data;
    private String name;

    public Double[] getData() {
        return data;
    }

    public String getName() {
        return name;
    }
}
