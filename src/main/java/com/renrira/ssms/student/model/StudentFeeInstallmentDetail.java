/*
 * Holds the fee reply's lists and totals as parsed by Gson, and the list getters return an empty
 * list in place of a null one. The two transient amounts are skipped by Gson in both directions,
 * start at 0, and change only through their setters. part_payment can also be changed locally
 * after parsing.
 */
package com.renrira.ssms.student.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The student fee detail: previous-session fees, late fee, installments and the amount paid.
 * The payable amounts are worked out on the device and are not part of the reply.
 */
public class StudentFeeInstallmentDetail {
    /**
     * These initial empty lists stay only when the reply leaves the key out and Gson builds the
     * object with its no-argument constructor. An explicit null in the JSON replaces them, which
     * is why the getters check for null.
     */
    private List<PreviousFee> previous_fee = new ArrayList<>();
    private List<FeeInstallment> installments = new ArrayList<>();
    private double late_fee;
    private double fee_paid;
    private boolean part_payment;
    private transient double payableAmount;
    private transient double selectedPayableAmount;

    public List<PreviousFee> getPrevious_fee() {
        return previous_fee == null ? new ArrayList<>() : previous_fee;
    }

    public List<FeeInstallment> getInstallments() {
        return installments == null ? new ArrayList<>() : installments;
    }

    public double getLate_fee() {
        return late_fee;
    }

    public double getFee_paid() {
        return fee_paid;
    }

    public boolean isPart_payment() {
        return part_payment;
    }

    public void setPart_payment(boolean part_payment) {
        this.part_payment = part_payment;
    }

    public double getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(double payableAmount) {
        this.payableAmount = payableAmount;
    }

    public double getSelectedPayableAmount() {
        return selectedPayableAmount;
    }

    public void setSelectedPayableAmount(double selectedPayableAmount) {
        this.selectedPayableAmount = selectedPayableAmount;
    }
}
