/*
 * Holds a fee structure as Gson maps it from JSON. It has a class name, two yearly totals for new
 * and old students, and a list of heads with the same two amounts each. Only getters are offered,
 * and the amounts stay as the server's strings.
 */
package com.renrira.ssms.fees.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Fee structure of one class or section: the yearly totals for new and old students and the
 * amount of each fee head.
 */
public class FeeStructureDetailResponse {
    @SerializedName("class_name")
    private String className;
    /**
     * The Java names differ from the keys: newAmount is filled from new_student_fee and oldAmount
     * from old_student_fee. ClassFeeHead maps the same two keys for each head.
     */
    @SerializedName("new_student_fee")
    private String newAmount;
    @SerializedName("old_student_fee")
    private String oldAmount;
    private List<ClassFeeHead> heads;

    /**
     * A null response gives null.
     */
    public static FeeStructureDetailResponse parse(JsonObject object) {
        // Unlike FeeDue.parse, which returns an empty object for null, this returns null, so
        // callers here must check for it.
        return object == null ? null : new Gson().fromJson(object, FeeStructureDetailResponse.class);
    }

    public String getClassName() {
        return className;
    }

    public String getNewAmount() {
        return newAmount;
    }

    public String getOldAmount() {
        return oldAmount;
    }

    public List<ClassFeeHead> getHeads() {
        // Gives an empty list when the JSON has no heads key.
        return heads == null ? new ArrayList<>() : heads;
    }

    public static class ClassFeeHead {
        @SerializedName("fee_head")
        private String feeHead;
        @SerializedName("new_student_fee")
        private String newStudentFeeFormatted;
        @SerializedName("old_student_fee")
        private String oldStudentFeeFormatted;

        public String getFeeHead() {
            return feeHead;
        }

        public String getNewStudentFeeFormatted() {
            return newStudentFeeFormatted;
        }

        public String getOldStudentFeeFormatted() {
            return oldStudentFeeFormatted;
        }
    }
}
