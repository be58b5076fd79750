package com.renrira.ssms.accounts;

/**
 * Bank book: the liquidity book of the bank accounts.
 */
public class BankBookActivity extends LiquidityBookActivity {
    @Override
    protected String getAccountType() {
        return "bank";
    }

    @Override
    public String getTitleText() {
        return "Bank Book";
    }
}
