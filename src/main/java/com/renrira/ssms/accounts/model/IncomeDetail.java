package com.renrira.ssms.accounts.model;

/**
 * An entry of the income book; same fields as a register entry.
 */
public class IncomeDetail extends ReceiptDetail {
}
