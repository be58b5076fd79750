/*
 * Shows fee receipts in an expandable list. Each group is one receipt, with its date parts,
 * receipt number and formatted amount. Its children are the receipt's line-item heads, followed by
 * an optional footer row that holds the received-by name, the payment mode and a download button.
 * A sidebar colour is picked by group index from one palette and is shared by the group, head and
 * footer views, so a receipt's rows match. When hideHeads is set, every group reports no children.
 * The user token is read only when footer rows bind, so setUserToken needs to be called before the
 * list is expanded.
 */
package com.renrira.ssms.fees.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.renrira.ssms.R;
import com.renrira.ssms.extended.DownloadClickListener;
import com.renrira.ssms.fees.model.FeeReceipt;
import com.renrira.ssms.fees.model.FeeReceiptLineItem;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.Util;

import java.util.Date;

public class FeeReceiptExpandableListAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final FeeReceipt[] parentItems;
    private final Activity activity;
    private final boolean isDownloadReceipt;
    private final boolean hideHeads;

    /**
     * The group index modulo the palette length picks the colour; with six entries, group 7 gives
     * 7 % 6 = 1, which is red.
     */
    private final int[] backgrounds = {
            R.color.material_green_500,
            R.color.material_red_500,
            R.color.material_indigo_500,
            R.color.material_deep_purple_500,
            R.color.material_brown_500,
            R.color.material_cyan_500,
    };

    public FeeReceiptExpandableListAdapter(final Activity activity, final LayoutInflater inflater, final FeeReceipt[] parentItems, boolean hideHeads, boolean isDownloadReceipt) {
        this.activity = activity;
        this.inflater = inflater;
        this.parentItems = parentItems;
        this.hideHeads = hideHeads;
        this.isDownloadReceipt = isDownloadReceipt;
    }

    /**
     * A footer row is added when receipt downloads are on, or when the receipt has its own footer
     * data to show.
     */
    private boolean isFooterAvailable(final FeeReceipt receipt) {
        return isDownloadReceipt || !receipt.isFooterDataEmpty();
    }

    @Override
    public Object getChild(final int groupPosition, final int childPosition) {
        final FeeReceipt feeReceipt = parentItems[groupPosition];
        // Child positions below heads.size() map straight onto heads; a footer row, when present,
        // sits at index heads.size().
        return feeReceipt.getHeads().get(childPosition);
    }

    @Override
    public long getChildId(final int groupPosition, final int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, final View convertView, final ViewGroup parent) {
        View view;
        final FeeReceipt feeReceipt = parentItems[groupPosition];

        // If footer is enabled and currently at last child
        if (isLastChild && isFooterAvailable(feeReceipt)) {
            // convertView is ignored and each child is inflated fresh, because head rows and the
            // footer use different layouts at child positions.
            view = inflater.inflate(R.layout.fee_receipt_footer, null);

            final View sidebar = view.findViewById(R.id.sidebar);
            final View paymentModeView = view.findViewById(R.id.payment_mode_view);
            final View downloadButton = view.findViewById(R.id.receipt_download);

            final TextView feeReceivedBy = view.findViewById(R.id.received_by);
            final TextView feePaymentMode = view.findViewById(R.id.payment_mode);

            sidebar.setBackgroundResource(backgrounds[groupPosition % backgrounds.length]);

            if (isDownloadReceipt) {
                downloadButton.setVisibility(View.VISIBLE);
                // The file name records the time the footer was bound, in yyyyMMdd_HHmmss form,
                // not the time the button is tapped.
                String fileName = "RECEIPT_" + Util.formatDate(new Date(), "yyyyMMdd_HHmmss");
                // The service call object is built only to read the URL its request targets; it is
                // not executed here. The token is whatever setUserToken last stored, and null if
                // it was never called.
                String url = ServiceLoader.createService(AppService.class).downloadFeeReceipts("mobile", userToken, feeReceipt.getPk()).request().url().toString();
                // Integer.valueOf needs the receipt pk to be an integer string; any other value
                // throws during binding.
                downloadButton.setOnClickListener(new DownloadClickListener(activity, fileName, "application/pdf", Integer.valueOf(feeReceipt.getPk()), "Fee Receipt", url, true));
            } else {
                // The listener is cleared as well as hidden, so a hidden button keeps no download
                // target.
                downloadButton.setOnClickListener(null);
                downloadButton.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(feeReceipt.getReceipt_by())) {
                feeReceivedBy.setVisibility(View.VISIBLE);
                // A non-empty receipt_by is shown as "By: <name>"; when it is empty the whole line
                // is hidden instead of left blank.
                String receivedBy = String.format("By: %s", feeReceipt.getReceipt_by());
                feeReceivedBy.setText(receivedBy);
            } else {
                feeReceivedBy.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(feeReceipt.getMode())) {
                paymentModeView.setVisibility(View.VISIBLE);
                feePaymentMode.setText(feeReceipt.getMode());
            } else {
                paymentModeView.setVisibility(View.GONE);
            }

        } else {
            // Every child that is not the footer position is a head row, backed by
            // heads.get(childPosition).
            view = inflater.inflate(R.layout.fee_receipt_list_item, null);

            final View sidebar = view.findViewById(R.id.sidebar);
            sidebar.setBackgroundResource(backgrounds[groupPosition % backgrounds.length]);

            final TextView feeHeadAmount = view.findViewById(R.id.fee_head_amount);
            final TextView feeHead = view.findViewById(R.id.fee_head);
            final TextView feeHeadPeriod = view.findViewById(R.id.fee_head_period);

            final FeeReceiptLineItem lineItem = feeReceipt.getHeads().get(childPosition);

            feeHead.setText(lineItem.getHead());

            // Extra heads have no due period, so their period text is blanked; other heads show
            // "Due: <period>".
            if (lineItem.isExtra()) {
                feeHeadPeriod.setText("");
            } else {
                feeHeadPeriod.setText(String.format("Due: %s", lineItem.getPeriod()));
            }

            feeHeadAmount.setText(lineItem.getAmount_formatted());
        }

        return view;
    }

    @Override
    public int getChildrenCount(final int groupPosition) {
        final FeeReceipt feeReceipt = parentItems[groupPosition];

        // The count is the number of heads plus one when a footer applies: 3 heads with a footer
        // give 4 children. With hideHeads the count is 0, and the footer is dropped too.
        int items = hideHeads ? 0 : feeReceipt.getHeads().size();

        if (!hideHeads && isFooterAvailable(feeReceipt))
            items++;

        return items;
    }

    @Override
    public Object getGroup(final int groupPosition) {
        return parentItems[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return parentItems.length;
    }

    @Override
    public long getGroupId(final int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
        // Group views are recycled, and every text field is rewritten below, so no stale receipt
        // data remains.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.fee_receipt_list_group, null);

        final FeeReceipt feeReceipt = parentItems[groupPosition];

        final TextView feeDay = convertView.findViewById(R.id.fee_receipt_day);
        final TextView feeMonth = convertView.findViewById(R.id.fee_receipt_month);
        final TextView feeYear = convertView.findViewById(R.id.fee_receipt_year);
        final ImageView dropDown = convertView.findViewById(R.id.drop_down_icon);
        final TextView feeAmount = convertView.findViewById(R.id.fee_amount);
        final TextView feeTitle = convertView.findViewById(R.id.fee_title);
        final View sidebar = convertView.findViewById(R.id.sidebar);

        sidebar.setBackgroundResource(backgrounds[groupPosition % backgrounds.length]);

        feeDay.setText(feeReceipt.getDay());
        feeMonth.setText(feeReceipt.getMonth());
        feeYear.setText(feeReceipt.getYear());
        feeAmount.setText(feeReceipt.getAmount_formatted());
        feeTitle.setText(feeReceipt.getReceipt_no());


        // An expanded group shows an up arrow and a collapsed one shows a down arrow, fetched from
        // the activity's resources.
        if (isExpanded) {

            dropDown.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_baseline_keyboard_arrow_up_24));
        } else {

            dropDown.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_keyboard_arrow_down));
        }

        // With hideHeads there are no children to reveal, so the arrow is hidden.
        if (hideHeads) {
            dropDown.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they cannot be reported as stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(final int groupPosition, final int childPosition) {
        return false;
    }

    /**
     * This field is set after construction and read each time a footer binds its download URL.
     */
    private String userToken;

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
