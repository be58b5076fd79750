/*
 * Gson model of one concession row, with snake_case JSON keys mapped onto camel-case fields.
 * DIFF_CALLBACK tells DiffUtil when two rows are the same concession and when a row must be
 * redrawn. The list getters replace a missing list with an empty one.
 */
package com.renrira.ssms.pending_fee_concession.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One fee concession awaiting approval (or already approved or cancelled), with its student,
 * session, heads and periods.
 */
public class PendingFeeConcessionListItem {
    /**
     * Identity is the pk alone, so a reloaded page keeps rows whose pk is unchanged and only
     * rebinds those whose compared contents differ.
     */
    public static final DiffUtil.ItemCallback<PendingFeeConcessionListItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<PendingFeeConcessionListItem>() {
        @Override
        public boolean areItemsTheSame(@NonNull PendingFeeConcessionListItem oldItem, @NonNull PendingFeeConcessionListItem newItem) {
            return oldItem.pk == newItem.pk;
        }

        @Override
        public boolean areContentsTheSame(@NonNull PendingFeeConcessionListItem oldItem, @NonNull PendingFeeConcessionListItem newItem) {
            // Only status, amount and session name are compared, so a change limited to student
            // details, heads or periods does not redraw the row; Objects.equals treats two nulls
            // as equal.
            return Objects.equals(oldItem.status, newItem.status) && Objects.equals(oldItem.amount, newItem.amount)
                    && Objects.equals(oldItem.sessionName, newItem.sessionName);
        }
    };

    private long pk;
    private String status;
    @SerializedName("student_name")
    private String studentName;
    @SerializedName("student_adm_no")
    private String studentAdmNo;
    @SerializedName("student_class_name")
    private String studentClassName;
    @SerializedName("student_fathers_name")
    private String studentFathersName;
    @SerializedName("session_name")
    private String sessionName;
    private String amount;
    @SerializedName("amount_type")
    private String amountType;
    @SerializedName("concession_head")
    private String concessionHead;
    private List<String> heads;
    private List<String> periods;

    public long getPk() {
        return pk;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Pending until approved or cancelled; the status text says which ("Pending Approval").
     */
    public boolean isPending() {
        // Case-insensitive substring test, so "PENDING" and "pending" both count; a null status
        // counts as not pending.
        return status != null && status.toLowerCase().contains("pending");
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentAdmNo() {
        return studentAdmNo;
    }

    public String getStudentClassName() {
        return studentClassName;
    }

    public String getStudentFathersName() {
        return studentFathersName;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountType() {
        return amountType;
    }

    public String getConcessionHead() {
        return concessionHead;
    }

    public List<String> getHeads() {
        // A missing list gives a new empty list on every call, so adding to it never reaches the
        // item.
        return heads == null ? new ArrayList<>() : heads;
    }

    public List<String> getPeriods() {
        // Same rule as heads: null becomes a fresh empty list.
        return periods == null ? new ArrayList<>() : periods;
    }
}
