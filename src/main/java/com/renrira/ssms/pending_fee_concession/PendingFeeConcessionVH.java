/*
 * Renders one fee concession as a list row: student details, session, amount with its type,
 * concession head, and a status badge coloured by status. create inflates the row without
 * attaching it, and bind applies whatever click listener is stored at that moment to the row's
 * root view. A listener set after bind therefore takes effect only at the next bind. The badge
 * background is tinted with the status colour, and its text uses the contrasting colour from
 * Colors.
 */
package com.renrira.ssms.pending_fee_concession;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.common.util.ViewUtility;
import com.renrira.ssms.databinding.ActivityFeeConcessionListItemBinding;
import com.renrira.ssms.helper.util.BaseViewHolder;
import com.renrira.ssms.pending_fee_concession.model.PendingFeeConcessionListItem;
import com.renrira.ssms.util.Colors;

public class PendingFeeConcessionVH extends BaseViewHolder {

    private static final int LAYOUT = R.layout.activity_fee_concession_list_item_2;
    /**
     * View type that the adapter returns for concession rows. It must differ from HeaderVH.TYPE
     * (68).
     */
    public static final int TYPE = 51;
    private View.OnClickListener onClickListener;
    private final ActivityFeeConcessionListItemBinding binding;

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PendingFeeConcessionVH(@NonNull View itemView) {
        super(itemView);
        binding = ActivityFeeConcessionListItemBinding.bind(itemView);
        // This default listener stays in place until a caller replaces it before binding.
        setOnClickListener(v -> notifyClickAction());
    }

    public static PendingFeeConcessionVH create(ViewGroup parent) {
        // attachToRoot is false because the caller adds the view, either the RecyclerView or the
        // detail screen's container.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LAYOUT, parent, false);
        return new PendingFeeConcessionVH(itemView);
    }

    public void bind(PendingFeeConcessionListItem item) {
        binding.getRoot().setOnClickListener(onClickListener);
        binding.status.setText(item.getStatus());
        // Gives a colour resource id that is resolved to a colour here, and from which a readable
        // text colour is derived for the badge.
        int color = getColorByStatus(item.getStatus());
        int contrastColor = Colors.contrastColorOf(itemView.getContext(), color);
        int tvColor = Colors.getColor(itemView, color);
        ViewUtility.tintViewBackground(binding.status, tvColor);
        binding.status.setTextColor(contrastColor);
        binding.studentName.setText(item.getStudentName());
        binding.className.setText(item.getStudentClassName());
        binding.admissionNo.setText(item.getStudentAdmNo());
        binding.fatherName.setText(item.getStudentFathersName());
        binding.session.setText(item.getSessionName());
        // An amount of 500 with type T shows as "500 - T". A null part prints as "null".
        binding.amount.setText(String.format("%s - %s", item.getAmount(), item.getAmountType()));
        binding.concesssionHead.setText(item.getConcessionHead());
    }

    /**
     * Matches case-insensitively, in the order pending, approve, cancel. "Pending Approval"
     * contains both the first two words, so it gets list_lime because pending is checked first.
     * "Approved" gets list_green. Null, empty or unmatched statuses get black.
     */
    private int getColorByStatus(String status) {
        if (TextUtils.isEmpty(status))
            return android.R.color.black;
        else if (status.toLowerCase().contains("pending"))
            return R.color.list_lime;
        else if (status.toLowerCase().contains("approve"))
            return R.color.list_green;
        else if (status.toLowerCase().contains("cancel"))
            return R.color.list_red;
        return android.R.color.black;
    }
}
