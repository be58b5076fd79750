/*
 * Binds absent students into rows of a sticky-header list, grouped under headers built from class,
 * section and absentee total. Each row shows the photo, name, admission number and father's name,
 * plus a call button shown only when the student has at least one non-blank phone number. The
 * button's tag carries the row position, so the single listener attached when a row view is
 * inflated can find the student currently shown in that recycled view. Tapping the row opens the
 * student's attendance screen. The header id is the hash of the header text, so neighbouring rows
 * with equal text share one header.
 */
package com.renrira.ssms.attendance.student.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.AbsentReportActivity;
import com.renrira.ssms.attendance.student.model.AbsentStudent;
import com.renrira.ssms.helper.fragments.ContactListBottomSheetFragment;
import com.renrira.ssms.model.Contact;
import com.renrira.ssms.student.StudentAttendanceActivity;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class AbsentStudentListAdapter extends ArrayAdapter<AbsentStudent> implements StickyListHeadersAdapter {
    /**
     * Used for inflating views, for starting the dial intent and, when there are several numbers,
     * as the activity that hosts the contact bottom sheet.
     */
    private final Context mContext;

    public AbsentStudentListAdapter(Context context, List<AbsentStudent> items) {
        super(context, R.layout.absent_student_list_item, items);
        mContext = context;
    }

    @Override
    public long getItemId(int position) {
        // Throws if no item exists at the position, rather than returning a made-up id.
        return Objects.requireNonNull(getItem(position)).getPk();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.absent_student_list_item, parent, false);
            holder = new ViewHolder();
            holder.itemView = convertView;
            holder.imageView = convertView.findViewById(R.id.image);
            holder.studentNameView = convertView.findViewById(R.id.student_name);
            holder.studentAdmissionNoView = convertView.findViewById(R.id.admission_no);
            holder.studentMobileView = convertView.findViewById(R.id.call);
            holder.studentFatherNameView = convertView.findViewById(R.id.father_name);
            // The listener is attached only when the view is inflated. It reads the position from
            // the tag that getView refreshes on every bind, so it stays correct after recycling.
            holder.studentMobileView.setOnClickListener(v -> {
                if (v.getTag() == null || !(v.getTag() instanceof Integer)) {
                    return;
                }
                final AbsentStudent student = getItem((Integer) v.getTag());
                List<Contact> contactNos = getContactNos(student);
                // A single number dials directly. Several numbers open a picker sheet. No numbers
                // does nothing, but the button is hidden in that case anyway.
                if (contactNos.size() == 1) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNos.get(0).getContactNumber()));
                    mContext.startActivity(intent);
                } else if (contactNos.size() > 1) {
                    ContactListBottomSheetFragment contactListBottomSheetFragment = ContactListBottomSheetFragment.newInstance(contactNos);
                    // The cast requires this adapter to be built with an AbsentReportActivity as
                    // its context; any other context would throw here.
                    AbsentReportActivity absentReportActivity = (AbsentReportActivity)mContext;
                    contactListBottomSheetFragment.show(absentReportActivity.getSupportFragmentManager(), null);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, even when reusing a view, so the click listener sees the current
        // position.
        holder.studentMobileView.setTag(position);
        final AbsentStudent item = getItem(position);
        if (item != null) {
            Glide.with(parent.getContext().getApplicationContext()).load(item.getImage())
                    .placeholder(R.drawable.default_student)
                    .dontAnimate()
                    .into(holder.imageView);
            holder.studentNameView.setText(item.getName());
            holder.studentAdmissionNoView.setText(String.format("(%s)", item.getAdmissionNo()));
            // Hiding the button when there are no numbers avoids a tap with nothing to dial;
            // VISIBLE is set explicitly because the view may be recycled from a hidden row.
            if (getContactNos(item).size() > 0) {
                holder.studentMobileView.setVisibility(View.VISIBLE);
            } else {
                holder.studentMobileView.setVisibility(View.GONE);
            }
            holder.studentFatherNameView.setText(item.getFatherName());
            holder.itemView.setOnClickListener(view -> {
                final Context context = view.getContext();
                final Intent intent = new Intent(context, StudentAttendanceActivity.class);
                intent.putExtra("student_pk", item.getPk());
                intent.putExtra("student_name", item.getName());
                intent.putExtra("student_class", item.getClassName());
                intent.putExtra("student_image", item.getImage());
                context.startActivity(intent);
            });
        }

        return convertView;
    }

    /**
     * Collects the student's own mobile, then the father's and then the mother's phone, skipping
     * any that are null or only whitespace. The order decides the order shown in the picker.
     */
    private List<Contact> getContactNos(AbsentStudent student) {
        List<Contact> contactList = new ArrayList<>();
        if (student.getMobile() != null && student.getMobile().trim().length() > 0)
            contactList.add(new Contact("Mobile", student.getMobile(), Contact.ContactType.PERSONAL));
        if (student.getFatherPhone() != null && student.getFatherPhone().trim().length() > 0)
            contactList.add(new Contact("Father's Contact", student.getFatherPhone(), Contact.ContactType.FATHER));
        if (student.getMotherPhone() != null && student.getMotherPhone().trim().length() > 0)
            contactList.add(new Contact("Mother's Contact", student.getMotherPhone(), Contact.ContactType.MOTHER));
        return contactList;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder holder;
        if (convertView == null) {
            final LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.absent_student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        AbsentStudent student = getItem(position);
        if (student != null) {
            CharSequence headerText = getHeaderText(student);
            SpannableString sb = new SpannableString(headerText);
            // Shrinks everything after the class name to 12dp. For class "VII", section "A" and 5
            // absentees, the span covers "-A   5 students" from index 3 to the end, leaving "VII"
            // at full size.
            sb.setSpan(new AbsoluteSizeSpan(12, true), student.getClassName().length(), headerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.classNameView.setText(sb);
        }
        return convertView;
    }

    private CharSequence getHeaderText(AbsentStudent student) {
        if (student == null)
            return null;
        // Null for a missing student, which getHeaderId turns into a per-position id.
        return String.format(Util.getDefaultLocale(), "%s-%s   %s students", student.getClassName(), student.getSectionName(), student.getTotalAbsentees());
    }

    @Override
    public long getHeaderId(int position) {
        CharSequence headerText = getHeaderText(getItem(position));
        // Rows whose class, section and absentee total all match get the same id and fall under
        // one header. A null item falls back to its position.
        return headerText != null ? headerText.hashCode() : position;
    }

    private static class ViewHolder {
        private ImageView imageView;
        private TextView studentNameView;
        private TextView studentAdmissionNoView;
        private ImageButton studentMobileView;
        private TextView studentFatherNameView;
        private View itemView;
    }

    private static class HeaderViewHolder {
        public TextView classNameView;
    }
}
