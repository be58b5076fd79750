/*
 * Gson-bound summary of fee dues for the school: totals split into active and struck-off amounts
 * and counts, plus the per-student rows. Field names serve as the JSON keys as written, so
 * renaming one leaves it unset after parse without any error.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renrira.ssms.util.CollectionsUtil;

import java.util.ArrayList;
import java.util.List;

public class SchoolFeeDue {
    /**
     * Most amounts and counts are strings; active_count and struck_off_count are ints that default
     * to 0 when their keys are absent, and they have no setters.
     */
    private String amount, count;
    private String total_amount, active_amount, struck_off_amount;
    private List<StudentFeeDue> students;
    private int active_count, struck_off_count;

    public SchoolFeeDue() {
    }

    public List<StudentFeeDue> getStudents() {
        // Returns a fresh empty list when CollectionsUtil reports students as empty, so additions
        // to that list are not stored in this object.
        return CollectionsUtil.isEmpty(students) ? new ArrayList<>() : students;
    }

    public void setStudents(List<StudentFeeDue> students) {
        this.students = students;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getStruck_off_amount() {
        return struck_off_amount;
    }

    public void setStruck_off_amount(String struck_off_amount) {
        this.struck_off_amount = struck_off_amount;
    }

    public String getActive_amount() {
        return active_amount;
    }

    public void setActive_amount(String active_amount) {
        this.active_amount = active_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public int getStruck_off_count() {
        return struck_off_count;
    }

    public int getActive_count() {
        return active_count;
    }

    public static SchoolFeeDue parse(JsonObject jsonObject) {
        return new Gson().fromJson(jsonObject, SchoolFeeDue.class);
    }
}
