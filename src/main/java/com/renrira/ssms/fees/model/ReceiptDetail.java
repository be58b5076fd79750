/*
 * Holds a collection receipt as Gson maps it from nested JSON. The receipt, student and bank
 * objects become ReceiptDetailFields, StudentDetails and BankDetails, alongside a list of
 * FeeReceiptHeadItem rows and the remarks text. parse maps a server object, and generateSampleData
 * maps a fixed inline JSON string the same way. getStudentDetails and getBankDetails return null
 * when their object is missing, while getHeads never returns null.
 */
package com.renrira.ssms.fees.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of a collection receipt: header fields, heads, student, bank details and remarks. A
 * suspense receipt has no student.
 */
public class ReceiptDetail {
    @SerializedName("receipt")
    private ReceiptDetailFields receiptDetailFields;
    @SerializedName("student")
    private StudentDetails studentDetails;
    @SerializedName("bank")
    private BankDetails bankDetails;
    private List<FeeReceiptHeadItem> heads;
    private String remarks;

    public static ReceiptDetail parse(JsonObject object) {
        // A null object gives null, since Gson returns null for null input.
        return new Gson().fromJson(object, ReceiptDetail.class);
    }

    /**
     * Sample receipt for FakeFeesRepository.
     */
    public static ReceiptDetail generateSampleData(Context context) {
        // The sample uses mode CHEQUE, so isModeCheque on its fields gives true, and it has an
        // empty remarks string. The context argument is not used.
        String json = "{\"receipt\": {\"receipt_no\": \"R-1\", \"session\": \"2024-25\", \"receipt_date\": \"01 Apr 2024\","
                + " \"mode\": \"CHEQUE\", \"total_amount\": \"1,000.00\", \"total_discount\": \"0.00\", \"receipt_by\": \"Accountant\"},"
                + " \"student\": {\"name\": \"Student\", \"adm_no\": \"A1\", \"class_name\": \"I-A\"},"
                + " \"bank\": {\"bank_name\": \"Bank\", \"ref_no\": \"000123\"},"
                + " \"heads\": [{\"head\": \"Tuition Fee\", \"period\": \"APR\", \"amount\": \"1,000.00\"}], \"remarks\": \"\"}";
        return new Gson().fromJson(json, ReceiptDetail.class);
    }

    public ReceiptDetailFields getReceiptDetailFields() {
        return receiptDetailFields;
    }

    public StudentDetails getStudentDetails() {
        return studentDetails;
    }

    public BankDetails getBankDetails() {
        return bankDetails;
    }

    public List<FeeReceiptHeadItem> getHeads() {
        return heads == null ? new ArrayList<>() : heads;
    }

    public String getRemarks() {
        return remarks;
    }
}
