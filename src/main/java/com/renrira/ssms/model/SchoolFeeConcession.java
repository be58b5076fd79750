package com.renrira.ssms.model;

import com.renrira.ssms.fees.model.StudentFeeConcession;

/**
 * The concessions given under a head: their total and the students.
 */
public class SchoolFeeConcession {

    private String amount;
    private StudentFeeConcession[] students;

    public String getAmount() {
        return amount;
    }

    public StudentFeeConcession[] getStudents() {
        return students;
    }
}
