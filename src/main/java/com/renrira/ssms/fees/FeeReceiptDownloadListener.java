/*
 * Holds a receipt key and a user token, and on each click starts a new FeeReceiptDownloadProcess
 * for them in the clicked view's context, so every click begins its own download.
 */
package com.renrira.ssms.fees;

import android.view.View;

/**
 * Click listener that downloads the PDF of one fee receipt.
 */
public class FeeReceiptDownloadListener implements View.OnClickListener {
    private final long feeReceiptPk;
    private final String userToken;

    public FeeReceiptDownloadListener(long feeReceiptPk, String userToken) {
        this.feeReceiptPk = feeReceiptPk;
        this.userToken = userToken;
    }

    @Override
    public void onClick(View v) {
        new FeeReceiptDownloadProcess(feeReceiptPk, userToken).start(v.getContext());
    }
}
