/*
 * Shows fee receipts as a flat list. Each row shows the receipt number, the date as
 * day-month-year, the formatted amount, and a chevron that is hidden when hideHeads is set. When
 * downloads are enabled, a download button is shown and wired to a FeeReceiptDownloadListener
 * built from the receipt's pk and the user token. The flags and the token are read on each bind,
 * so setting them only affects rows drawn afterwards.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;
import com.renrira.ssms.common.ExceptionHandler.TryExpression;
import com.renrira.ssms.fees.FeeReceiptDownloadListener;
import com.renrira.ssms.fees.model.FeeReceipt;

import java.text.MessageFormat;
import java.util.List;

public class FeeReceiptListAdapter extends ArrayAdapter<FeeReceipt> {

    private final LayoutInflater inflater;

    private boolean hideHeads;

    private boolean downloadReceiptEnabled;

    public FeeReceiptListAdapter(final Context context, final List<FeeReceipt> feeReceiptList) {
        // getView inflates new_fee_receipt_item itself, so the resource id given to ArrayAdapter
        // is never used.
        super(context, -1, feeReceiptList);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.new_fee_receipt_item, parent, false);
        }

        FeeReceipt feeReceipt = getItem(position);

        TextView receiptTitle = view.findViewById(R.id.receiptTitle);
        TextView receiptAmount = view.findViewById(R.id.receiptAmount);
        TextView receiptDate = view.findViewById(R.id.receiptDate);
        MaterialButton downloadButton = view.findViewById(R.id.downloadReceiptButton);
        ImageView chevron = view.findViewById(R.id.chevron);

        receiptTitle.setText(feeReceipt.getReceipt_no());
        // MessageFormat joins the three date parts with dashes, in day, month, year order.
        receiptDate.setText(MessageFormat.format("{0}-{1}-{2}", feeReceipt.getDay(), feeReceipt.getMonth(), feeReceipt.getYear()));
        receiptAmount.setText(feeReceipt.getAmount_formatted());
        chevron.setVisibility(hideHeads ? View.GONE : View.VISIBLE);


        // The pk string is converted here to the long id the download listener takes.
        final long receiptPk = TryExpression.executeAndGet(() -> Long.parseLong(feeReceipt.getPk()), -1L);

        downloadButton.setVisibility(downloadReceiptEnabled ? View.VISIBLE : View.GONE);
        // The listener is set or cleared on every bind, so a recycled row never keeps another
        // receipt's download target.
        downloadButton.setOnClickListener(downloadReceiptEnabled ? new FeeReceiptDownloadListener(receiptPk, userToken) : null);

        return view;
    }

    public void setHideHeads(boolean hideHeads) {
        this.hideHeads = hideHeads;
    }

    public void setDownloadReceiptEnabled(boolean downloadReceiptEnabled) {
        this.downloadReceiptEnabled = downloadReceiptEnabled;
    }

    /**
     * Read on each bind when the download listener is built; it should be set before rows are
     * drawn.
     */
    private String userToken;

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
