package com.renrira.ssms.fees;

/**
 * The "Pay Fee Online" menu entry: the same pay-fee screen as OnlineFeePaymentActivity, under the
 * name the older menu configuration uses.
 */
public class PayFeeOnline extends OnlineFeePaymentActivity {
}
