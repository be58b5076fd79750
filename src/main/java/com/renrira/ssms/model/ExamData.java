package com.renrira.ssms.model;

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
