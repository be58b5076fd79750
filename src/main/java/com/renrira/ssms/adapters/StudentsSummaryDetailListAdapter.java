/*
 * Lists students under sticky headers by class name, each row showing a photo, name, admission
 * number, a parent line and a phone icon. getContactNos collects the student's non-blank numbers
 * as small JSON objects. getView uses the count of that list to show or hide the icon. onClick
 * uses the same list to open the dialer for a single number or to pass several numbers to a
 * selector dialog. The icon's tag carries its row position, so the adapter itself serves as the
 * one click listener for every row.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.model.GroupWiseStudent;
import com.renrira.ssms.util.DialogContactSelectorUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StudentsSummaryDetailListAdapter extends ArrayAdapter<GroupWiseStudent> implements StickyListHeadersAdapter, View.OnClickListener {
    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Created on the first click that finds more than one number, then reused for later clicks.
     */
    private DialogContactSelectorUtils selectorUtils;

    public StudentsSummaryDetailListAdapter(Context context, List<GroupWiseStudent> studentList) {
        super(context, R.layout.stations_absent_student_list_item, studentList);
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.stations_absent_student_list_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.studentNameView = convertView.findViewById(R.id.student_name);
            holder.studentAdmissionNoView = convertView.findViewById(R.id.admission_no);
            holder.studentMobileView = convertView.findViewById(R.id.mobile);
            holder.studentNewAdmissionView = convertView.findViewById(R.id.new_student);
            holder.studentFatherNameView = convertView.findViewById(R.id.father_name);
            // Registered once per inflated row. The position is read from the tag at click time
            // because the view is recycled.
            holder.studentMobileView.setOnClickListener(this);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Refreshed on every bind so a recycled icon points at the row it now shows.
        holder.studentMobileView.setTag(position);
        GroupWiseStudent dataItem = getItem(position);

        // Clears the recycled picture, then issues a load of an empty model before the student's
        // photo, both without animation.
        holder.imageView.setImageDrawable(null);
        Glide.with(parent.getContext().getApplicationContext()).load("")
                .dontAnimate()
                .into(holder.imageView);
        Glide.with(parent.getContext().getApplicationContext()).load(dataItem.getImage())
                .placeholder(R.drawable.default_student)
                .dontAnimate()
                .into(holder.imageView);
        holder.studentNameView.setText(dataItem.getName());
        // Wraps the admission number in brackets, so "A102" is shown as "(A102)".
        holder.studentAdmissionNoView.setText(String.format("(%s)", dataItem.getAdmission_no()));
        if (getContactNos(dataItem).size() > 0) holder.studentMobileView.setVisibility(View.VISIBLE);
        else holder.studentMobileView.setVisibility(View.GONE);

        // Hidden on every bind, whatever state a recycled row had.
        holder.studentNewAdmissionView.setVisibility(View.GONE);

        String fatherName;
        // Only the exact, case-sensitive gender "Male" gives "S/O" plus the father's name. Any
        // other non-null value, including "male", gives "D/O". A null gender shows the father's
        // name alone.
        if (dataItem.getGender() != null) {
            if (dataItem.getGender().contentEquals("Male"))
                fatherName = "S/O " + dataItem.getFather_name();
            else
                fatherName = "D/O " + dataItem.getFather_name();
        } else {
            fatherName = dataItem.getFather_name();
        }
        holder.studentFatherNameView.setText(fatherName);
        return convertView;
    }

    @Override
    public void onClick(View v) {
        // Clicks on views without an Integer tag are ignored.
        if (v.getTag() != null && v.getTag() instanceof Integer) {
            GroupWiseStudent dataItem = getItem((Integer) v.getTag());
            List<JsonObject> contactNos = getContactNos(dataItem);
            if (contactNos.size() == 1) {
                JsonObject mobileNo = contactNos.get(0);
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user. The number is read from the "mobile" key set in getContactNos.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNo.getAsJsonObject().get("mobile").getAsString()));
                mContext.startActivity(callIntent);
            } else if (contactNos.size() > 1) {
                if (selectorUtils == null) {
                    selectorUtils = new DialogContactSelectorUtils(mContext);
                }
                selectorUtils.showDialog(contactNos);
            }
        }

    }

    /**
     * Numbers are checked in the order primary, father, mother, and a null or whitespace-only
     * number is skipped. The result therefore holds zero to three entries, each with "mobile" and
     * "type" keys. For example, a blank primary number with both parent numbers set gives Father
     * then Mother.
     */
    private List<JsonObject> getContactNos(GroupWiseStudent studentReport) {
        List<JsonObject> contactList = new ArrayList<>();
        if (studentReport.getMobile() != null && studentReport.getMobile().trim().length() > 0) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("mobile", studentReport.getMobile());
            mobile.addProperty("type", "Primary");
            contactList.add(mobile);
        }
        if (studentReport.getFather_phone() != null && studentReport.getFather_phone().trim().length() > 0) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("mobile", studentReport.getFather_phone());
            mobile.addProperty("type", "Father");
            contactList.add(mobile);
        }
        if (studentReport.getMother_phone() != null && studentReport.getMother_phone().trim().length() > 0) {
            JsonObject mobile = new JsonObject();
            mobile.addProperty("mobile", studentReport.getMother_phone());
            mobile.addProperty("type", "Mother");
            contactList.add(mobile);
        }
        return contactList;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.mContext).inflate(R.layout.student_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.classNameView = convertView.findViewById(R.id.class_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        GroupWiseStudent dataItem = getItem(position);

        holder.classNameView.setText(dataItem.getClass_name());

        return convertView;
    }

    /**
     * Rows whose class names hash the same share one header id. The sticky list draws one header
     * over each run of adjacent rows with that id.
     */
    @Override
    public long getHeaderId(int position) {
        GroupWiseStudent dataItem = getItem(position);
        return dataItem.getClass_name().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private static class ViewHolder {
        private ImageView imageView,studentMobileView;
        private TextView  studentNameView, studentFatherNameView, studentNewAdmissionView, studentAdmissionNoView;
    }

    private static class HeaderViewHolder {
        public TextView classNameView;
    }
}
