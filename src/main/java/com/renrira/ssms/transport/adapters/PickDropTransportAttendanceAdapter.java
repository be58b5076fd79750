/*
 * Lists students for a pick or drop point, split into header rows and student rows, and lets the
 * user toggle each student's status by tapping. An entry with a null name is a header showing its
 * pick point; every other entry is a student card. The adapter keeps the caller's list rather than
 * a copy, so tapping a card changes the status on the same objects the caller holds. A tap rebinds
 * only that row, which shows or hides the overlay.
 */
package com.renrira.ssms.transport.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.transport.model.StudentTransportAttendance;

import java.util.List;

public class PickDropTransportAttendanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int HEADER = 1;
    private final int ITEM = 2;
    private final Activity context;
    private final List<StudentTransportAttendance> attendances;

    public PickDropTransportAttendanceAdapter(Activity context, @NonNull List<StudentTransportAttendance> attendances) {
        this.context = context;
        this.attendances = attendances;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transport_pick_point_header, parent, false);
            return new PickDropHeaderVH(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.student_transport_attendance_item, parent, false);
        return new PickDropVH(view);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data alone, so a header entry must be stored with a null
        // name and a student entry must always have a name.
        return attendances.get(position).getName() == null ? HEADER : ITEM;
    }

    @Override
    public void onBindViewHolder(@SuppressWarnings("NullableProblems") RecyclerView.ViewHolder root, final int index) {
        StudentTransportAttendance model = attendances.get(index);

        // The instanceof checks keep a holder of the wrong type from being cast if the view type
        // and the holder ever disagree.
        if (getItemViewType(index) == HEADER && root instanceof PickDropHeaderVH) {
            PickDropHeaderVH holder = (PickDropHeaderVH) root;
            holder.pickPoint.setText(model.getPickPoint());
        }
        else if (root instanceof PickDropVH) {
            PickDropVH holder = (PickDropVH) root;
            holder.studentName.setText(model.getName());
            // The overlay marks a student whose status is true; it is set on both branches because
            // holders are recycled and may carry the last row's visibility.
            if (model.isStatus()) {
                holder.pickedUpView.setVisibility(View.VISIBLE);
            }
            else {
                holder.pickedUpView.setVisibility(View.GONE);
            }
            String fatherName = model.getFatherName();
            // When a father name is present, the gender text is put before it and only those
            // leading characters are bold: with a three-character gender, characters 0 to 3 are
            // bold and the space and name stay plain.
            if (!TextUtils.isEmpty(fatherName)) {
                String gender = model.getGender();
                holder.fatherNameView.setVisibility(View.VISIBLE);
                String msg = gender + " " + fatherName;
                SpannableStringBuilder builder = new SpannableStringBuilder(msg);
                builder.setSpan(new StyleSpan(Typeface.BOLD), 0, gender.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.fatherNameView.setText(builder);
            }
            else {
                // Clearing and hiding the view matters for recycled holders, which would otherwise
                // show the previous student's father name.
                holder.fatherNameView.setText("");
                holder.fatherNameView.setVisibility(View.GONE);
            }
            holder.className.setText(model.getClassName());
            // The listener captures the position at bind time and refreshes that row only, so the
            // list must not be reordered or resized without notifying the adapter.
            holder.cardView.setOnClickListener(v -> {
                model.setStatus(!model.isStatus());
                notifyItemChanged(index);
            });
            // There is no error image, so a failed load leaves whatever the ImageView held, while
            // the placeholder shows only during loading.
            Glide.with(context.getApplicationContext())
                    .load(model.getImage())
                    .placeholder(R.drawable.default_student)
                    .into(holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        return attendances.size();
    }

    static class PickDropVH extends RecyclerView.ViewHolder {
        View cardView;
        View superView;
        TextView studentName;
        ImageView imageView;
        TextView fatherNameView;
        TextView pickPoint;
        View pickedUpView;
        TextView className;

        public PickDropVH(View v) {
            super(v);
            // Both cardView and superView refer to the row root, so the tap listener covers the
            // whole row.
            cardView = v;
            superView = v;
            studentName = v.findViewById(R.id.student_name);
            imageView = v.findViewById(R.id.image);
            fatherNameView = v.findViewById(R.id.father_name);
            pickPoint = v.findViewById(R.id.pick_point_name);
            pickedUpView = v.findViewById(R.id.overlay);
            className = v.findViewById(R.id.class_name);
        }
    }

    static class PickDropHeaderVH extends RecyclerView.ViewHolder {
        TextView pickPoint;

        public PickDropHeaderVH(View view) {
            super(view);
            pickPoint = view.findViewById(R.id.pick_point_name);
        }
    }
}
