/*
 * Turns a flat, date-ordered list of remarks into rows where each new date starts with a header
 * row, and feeds both the RecyclerView and the sticky header decoration from those same rows. When
 * a remark's date differs from the last row, addAll stores that remark twice: once to serve as the
 * header and once as the item. Row kinds are never stored; getItemViewType works them out each
 * time by comparing a row's date with the row before it, and isHeader and getHeaderPositionForItem
 * both build on that.
 */
package com.renrira.ssms.student_remarks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.common.util.BasicHeaderVH;
import com.renrira.ssms.databinding.ActivityStudentRemarksListItemBinding;
import com.renrira.ssms.extended.StickHeaderItemDecoration;
import com.renrira.ssms.student_remarks.model.StudentRemark;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Remarks grouped under a sticky date header. A header row is a copy of the first remark of its
 * date; a tap on a remark row goes to the registered listener.
 */
public class StudentRemarksAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickHeaderItemDecoration.StickyHeaderInterface {

    /**
     * onCreateViewHolder tells rows apart only by this value, so it must differ from
     * BasicHeaderVH.TYPE.
     */
    private static final int TYPE_ITEM = 1;
    private final List<StudentRemark> rows = new ArrayList<>();
    /**
     * Read when a row is tapped rather than when it is bound, so a listener registered after
     * binding still gets the taps.
     */
    private Consumer<StudentRemark> clickListener;

    public void registerClickListener(Consumer<StudentRemark> clickListener) {
        this.clickListener = clickListener;
    }

    public void addAll(List<StudentRemark> remarks) {
        int insertAt = rows.size();
        for (StudentRemark remark : remarks) {
            // Looks at the last row so far, including rows added earlier in this same call; on an
            // empty list getItem(-1) gives null. Example: A and B on one date, then C on another,
            // give rows A, A, B, C, C. A first remark whose date equals the last existing row's
            // date joins that group without a new header.
            StudentRemark last = getItem(rows.size() - 1);
            if (last == null || !Objects.equals(last.getDate(), remark.getDate())) rows.add(remark);
            rows.add(remark);
        }
        // insertAt was taken before the loop, so the range covers every row added here, header
        // copies included.
        notifyItemRangeInserted(insertAt, rows.size() - insertAt);
    }

    public void clear() {
        // Counted before clearing, since the removal notice needs the old size.
        int count = rows.size();
        rows.clear();
        notifyItemRangeRemoved(0, count);
    }

    private StudentRemark getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing, which the header
        // checks rely on.
        return position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        StudentRemark previous = getItem(position - 1);
        StudentRemark current = getItem(position);
        // Dates are compared with Objects.equals, so two null dates count as the same. A row with
        // no previous row, or a position past the end, is a header; for rows A, A, B, C, C the
        // types are header, item, item, header, item.
        boolean sameDate = previous != null && current != null && Objects.equals(previous.getDate(), current.getDate());
        return sameDate ? TYPE_ITEM : BasicHeaderVH.TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            ActivityStudentRemarksListItemBinding binding =
                    ActivityStudentRemarksListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new ItemVH(binding);
        }
        return BasicHeaderVH.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StudentRemark remark = getItem(position);
        if (remark == null) return;
        if (holder instanceof ItemVH) {
            ((ItemVH) holder).binding.setRemarks(remark);
            ((ItemVH) holder).binding.executePendingBindings();
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) clickListener.accept(remark);
            });
        } else if (holder instanceof BasicHeaderVH) {
            ((BasicHeaderVH) holder).setText(remark.getDate());
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Walks back to the nearest header and stops at 0 without checking, which is a header
        // whenever the list is non-empty. For rows A, A, B, C, C, position 2 gives 0 and position
        // 4 gives 3.
        int headerPosition = itemPosition;
        while (headerPosition > 0 && !isHeader(headerPosition)) headerPosition--;
        return headerPosition;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        return BasicHeaderVH.LAYOUT;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        StudentRemark remark = getItem(headerPosition);
        // A fresh holder wraps the decoration's header view on each call, so it shows the same
        // date text as the header rows bound in onBindViewHolder.
        if (remark != null) new BasicHeaderVH(header).setText(remark.getDate());
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == BasicHeaderVH.TYPE;
    }

    static class ItemVH extends RecyclerView.ViewHolder {
        final ActivityStudentRemarksListItemBinding binding;

        ItemVH(ActivityStudentRemarksListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
