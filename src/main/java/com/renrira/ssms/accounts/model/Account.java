/*
 * Account record parsed from server replies. Equality and hash use pk only, so sets and remove()
 * treat two objects with the same pk as one account, whatever their name or amount.
 */
package com.renrira.ssms.accounts.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Objects;

/**
 * A ledger account with its group and balance. Serializable so a selection can travel in an
 * Intent as an ArrayList.
 */
public class Account implements Serializable {
    private long pk;
    private String name;
    private String amount;
    private String account_group_name;

    public Account() {
    }

    public Account(long pk, String name) {
        this.pk = pk;
        this.name = name;
    }

    public long getPk() {
        return pk;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccount_group_name() {
        // A null group name comes back as an empty string, so callers can display it without a
        // null check.
        return account_group_name == null ? "" : account_group_name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Account && ((Account) o).pk == pk;
    }

    @Override
    public int hashCode() {
        return Objects.hash(pk);
    }

    @NonNull
    @Override
    public String toString() {
        // Returns the name, or an empty string when it is missing, so the @NonNull contract holds.
        return name == null ? "" : name;
    }
}
