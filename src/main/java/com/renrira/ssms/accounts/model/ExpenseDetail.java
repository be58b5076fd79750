package com.renrira.ssms.accounts.model;

/**
 * An entry of the expense book; same fields as a register entry.
 */
public class ExpenseDetail extends ReceiptDetail {
}
