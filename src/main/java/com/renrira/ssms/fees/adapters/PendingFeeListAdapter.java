/*
 * Feeds a RecyclerView of students owing fee and tells a sticky-header decoration where the class
 * headers are. A row is a header when the row before it is of another class or there is no row
 * before it; otherwise it is a student row. addItems stores the extra header copies. The
 * decoration uses getHeaderPositionForItem, getHeaderLayout and bindHeaderData to draw the current
 * class header on top.
 */
package com.renrira.ssms.fees.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.PendingFeeItemBinding;
import com.renrira.ssms.databinding.PendingFeeItemHeaderBinding;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.fees.model.StudentFeeDue;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Students with pending fee, grouped by class. The first student of each class is stored twice and
 * the first copy is shown as the class header with the class's pending total.
 */
public class PendingFeeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickHeaderItemDecoration.StickyHeaderInterface {
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_ITEM = 2;

    /**
     * Holds the header copies and the student rows in display order. getItemCount and every
     * position refer to this list.
     */
    private final List<StudentFeeDue> students = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderVH(PendingFeeItemHeaderBinding.inflate(inflater, parent, false).getRoot());
        }
        return new ItemVH(PendingFeeItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A position outside the list gives null, and the row is left unchanged.
        StudentFeeDue student = getItem(position);
        if (student == null) {
            return;
        }
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).bind(student);
        } else if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).bind(student);
        }
    }

    @Override
    public int getItemCount() {
        return students.size();
    }

    private StudentFeeDue getItem(int position) {
        return position >= 0 && position < students.size() ? students.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is compared against null, so it is always a header when the list has rows.
        return isSameClass(getItem(position - 1), getItem(position)) ? TYPE_ITEM : TYPE_HEADER;
    }

    /**
     * New students are appended to the end, so paging can continue a class: if the last stored
     * student is in the same class as the first new one, no new header is added. Example on an
     * empty list with A and B in class 5 and C in class 6: they are stored as A, A, B, C, C and
     * typed header, item, item, header, item.
     */
    public void addItems(List<StudentFeeDue> list) {
        int insertAt = getItemCount();
        for (StudentFeeDue student : list) {
            // a new class starts with an extra copy shown as its header
            if (!isSameClass(getItem(getItemCount() - 1), student)) {
                students.add(student);
            }
            students.add(student);
        }
        notifyItemRangeInserted(insertAt, getItemCount() - insertAt);
    }

    public void clear() {
        // The count is taken before clearing, so the removal notice covers every old row.
        int count = getItemCount();
        students.clear();
        notifyItemRangeRemoved(0, count);
    }

    private boolean isSameClass(StudentFeeDue first, StudentFeeDue second) {
        // Two students whose class names are both null count as the same class, because
        // Objects.equals treats two nulls as equal.
        return first != null && second != null && Objects.equals(first.getClass_name(), second.getClass_name());
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int headerPosition = itemPosition;
        // Walks back to the nearest header. For the stored list A, A, B, C, C, position 2 checks 2
        // and 1, both items, and stops at 0. The walk takes time in proportion to the distance
        // from the header.
        while (headerPosition > 0 && !isHeader(headerPosition)) {
            headerPosition--;
        }
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return R.layout.pending_fee_item_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        StudentFeeDue student = getItem(headerPosition);
        if (student != null) {
            // The header view must come from pending_fee_item_header, because HeaderVH binds it
            // with that layout's binding.
            new HeaderVH(header).bind(student);
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == TYPE_HEADER;
    }

    static class HeaderVH extends RecyclerView.ViewHolder {
        private final PendingFeeItemHeaderBinding binding;

        /**
         * Takes a plain view so that bindHeaderData can wrap the decoration's sticky header as
         * well as a list row.
         */
        HeaderVH(View itemView) {
            super(itemView);
            binding = PendingFeeItemHeaderBinding.bind(itemView);
        }

        void bind(StudentFeeDue student) {
            binding.className.setText(student.getClass_name());
            binding.classWisePendingTotal.setText(Util.formatRupee(student.getSection_wise_due_fee()));
        }
    }

    static class ItemVH extends RecyclerView.ViewHolder {
        private final PendingFeeItemBinding binding;

        ItemVH(PendingFeeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(StudentFeeDue student) {
            binding.name.setText(student.getName());
            binding.fatherName.setText(student.getFather_name());
            binding.amount.setText(Util.formatRupee(student.getAmount()));
            boolean hasDueDate = !TextUtils.isEmpty(student.getDue_date());
            binding.dueDateLabel.setVisibility(hasDueDate ? View.VISIBLE : View.GONE);
            binding.dueDate.setVisibility(hasDueDate ? View.VISIBLE : View.GONE);
            binding.dueDate.setText(student.getDue_date());
            binding.sinceDays.setVisibility(TextUtils.isEmpty(student.getNo_of_days()) ? View.GONE : View.VISIBLE);
            binding.sinceDays.setText(String.format("Since %s days", student.getNo_of_days()));
            binding.studentType.setText(student.getStudentType());
            String mobile = student.getMobile();
            binding.mobile.setVisibility(TextUtils.isEmpty(mobile) ? View.GONE : View.VISIBLE);
            binding.mobile.setText(mobile);
            // ACTION_DIAL opens the dialer with the number filled in. It does not place the call.
            binding.mobile.setOnClickListener(v -> v.getContext().startActivity(
                    new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile))));
            // Loads the photo through the application context. The default student picture shows
            // while the photo loads, and dontAnimate skips the fade-in.
            Glide.with(binding.image.getContext().getApplicationContext())
                    .load(student.getImage())
                    .placeholder(R.drawable.default_student)
                    .dontAnimate()
                    .into(binding.image);
        }
    }
}
