package com.renrira.ssms.accounts;

/**
 * Cash book: the liquidity book of the cash accounts.
 */
public class CashBookActivity extends LiquidityBookActivity {
    @Override
    protected String getAccountType() {
        return "cash";
    }

    @Override
    public String getTitleText() {
        return "Cash Book";
    }
}
