/*
 * Shows staff attendance records as rows grouped under sticky department headers, each with a
 * status badge coloured by attendance status, a photo and an optional call button. getView
 * recycles rows through a ViewHolder kept in the view tag and resets per-row listeners before
 * setting new ones. The call button turns a record's mobile and phone into a contact list through
 * getContactNos, then either dials a single number or shows a selector for two. Tapping the photo
 * opens an enlarged preview dialog, and tapping the row opens that staff member's attendance
 * screen.
 */
package com.renrira.ssms.attendance.staff.adapters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnPermissionGrantedListener;
import com.renrira.ssms.ProfilePictureActivity;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.StaffAttendanceActivity;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.model.AllStaffAttendance;
import com.renrira.ssms.util.DialogContactSelectorUtils;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StaffOnLeaveAdapter extends ArrayAdapter<AllStaffAttendance> implements StickyListHeadersAdapter {

    /**
     * Holds the most recently created photo preview. The preview's image click dismisses whatever
     * this field points to at that moment, so the field is shared across all rows.
     */
    private AlertDialog dialog;

    /**
     * Caches each row's child views together with the row view itself, so the whole item can take
     * a click listener.
     */
    private static class ViewHolder {
        public TextView designationName;
        public TextView staffName;
        public ImageView imageView;
        public TextView status;
        public View call;
        public View itemView;
        public TextView inTime;
        public TextView outTime;
    }

    private static class HeaderViewHolder {
        public TextView DepartmentName;
    }

    @Override
    public long getItemId(int position) {
        // Defers to ArrayAdapter, which returns the position, so ids are not tied to records.
        return super.getItemId(position);
    }

    private final Context mContext;
    private final LayoutInflater mInflater;

    public StaffOnLeaveAdapter(Context context, List<AllStaffAttendance> data) {
        super(context, R.layout.staff_daily_attendance_item, data);
        this.mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Created lazily on the first click that finds two numbers, then reused for every later call
     * from this adapter.
     */
    private DialogContactSelectorUtils selectorUtils;


    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.staff_daily_attendance_item, parent, false);

            holder = new ViewHolder();
            holder.itemView = convertView;
            holder.designationName = convertView.findViewById(R.id.staff_designation);
            holder.staffName = convertView.findViewById(R.id.staff_name);
            holder.status = convertView.findViewById(R.id.status);
            holder.inTime = convertView.findViewById(R.id.in_time);
            holder.outTime = convertView.findViewById(R.id.out_time);
            holder.imageView = convertView.findViewById(R.id.image);
            holder.call = convertView.findViewById(R.id.mobile);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        // The time block is hidden on every bind, so a recycled row never shows it.
        convertView.findViewById(R.id.time_layout).setVisibility(View.GONE);

        AllStaffAttendance staff = getItem(position);
        // Clears any listener left by the record this view showed before, so a record without a
        // photo does not open the previous record's preview.
        holder.imageView.setOnClickListener(null);

        if (staff != null && staff.isCallingAvailable()) {

            holder.call.setVisibility(View.VISIBLE);
            holder.call.setOnClickListener(null);
            // The listener reads the position back from the tag at click time instead of capturing
            // it. The two checks below drop a click whose tag is missing or not an Integer.
            holder.call.setTag(position);
            holder.call.setOnClickListener(v -> {
                if (v.getTag() == null) return;
                if (!(v.getTag() instanceof Integer)) return;
                AllStaffAttendance s = getItem((int) v.getTag());
                List<JsonObject> contactNos = null;
                if (s != null) contactNos = getContactNos(s);

                // If mobile is set and phone is empty, there is one Primary entry, which is
                // dialled directly. If both are set, Primary then Secondary open the selector. If
                // neither is set, the list is empty and the click does nothing.
                if (contactNos != null) {
                    if (contactNos.size() == 1) {
                        if (mContext instanceof BaseActivity) {
                            List<JsonObject> finalContacts = contactNos;
                            ((BaseActivity) mContext).checkPermission(Manifest.permission.CALL_PHONE, new OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // Reads the number from the "mobile" key, which getContactNos
                                    // uses for both the mobile and the phone entry.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalContacts.get(0).getAsJsonObject().get("mobile").getAsString()));
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            // Any other context gets the dial intent at once, with no permission
                            // check.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNos.get(0).getAsJsonObject().get("mobile").getAsString()));
                            mContext.startActivity(intent);
                        }
                    } else if (contactNos.size() > 1) {
                        if (selectorUtils == null) selectorUtils = new DialogContactSelectorUtils(mContext);
                        selectorUtils.showDialog(contactNos);
                    }
                }
            });
        } else holder.call.setVisibility(View.GONE);


        // Glide shows the default staff drawable until the photo loads.
        Glide.with(parent.getContext().getApplicationContext()).load(staff.getImage()).placeholder(R.drawable.default_staff).into(holder.imageView);
        // The preview listener is attached only for a non-blank image. For example, "   " trims to
        // length 0 and leaves the null listener set above.
        if (staff.getImage() != null && staff.getImage().trim().length() > 0) {
            holder.imageView.setOnClickListener(view -> {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);

                ImageView imageView = new ImageView(getContext());
                imageView.setOnClickListener(v -> {
                    // Opens the full profile picture with the image and name as extras, then
                    // closes the preview that was shown.
                    Intent intent = new Intent(getContext(), ProfilePictureActivity.class);
                    intent.putExtra("image", staff.getImage());
                    intent.putExtra("imageInfo", staff.getName());
                    getContext().startActivity(intent);
                    dialog.dismiss();
                });
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Loads the same photo fitted within 500 by 700 pixels for the preview.
                Glide.with(parent.getContext().getApplicationContext()).load(staff.getImage())
                        .placeholder(R.drawable.default_staff).fitCenter()
                        .override(500, 700)
                        .into(imageView);

                builder.setView(imageView);
                dialog = builder.create();
                dialog.show();

            });
        }
        // String.valueOf turns a null name or designation into the text "null" rather than
        // throwing.
        holder.staffName.setText(String.valueOf(staff.getName()));
        holder.designationName.setText(String.valueOf(staff.getDesignation()));


        // A null or empty time shows "--:--".
        if (staff.getIn_time() != null && !staff.getIn_time().isEmpty())
            holder.inTime.setText(staff.getIn_time());
        else holder.inTime.setText("--:--");

        if (staff.getOut_time() != null && !staff.getOut_time().isEmpty())
            holder.outTime.setText(staff.getOut_time());
        else holder.outTime.setText("--:--");

        // The status is trimmed for both display and matching, so " Leave " matches the Leave
        // case. Matching is exact and case-sensitive, so any other spelling takes the default
        // bordered style.
        String status = staff.getStatus().trim();
        holder.status.setText(status);
        switch (status) {
            case "First Half Leave", "Second Half Leave", "Leave" -> holder.status.setBackgroundResource(R.drawable.rounded_all_corners_lime);
            case "First Half Absent", "Second Half Absent", "Absent" -> holder.status.setBackgroundResource(R.drawable.rounded_all_corners_red);
            case "Full Day", "Present" -> holder.status.setBackgroundResource(R.drawable.rounded_all_corners_green);
            default -> holder.status.setBackgroundResource(R.drawable.border_1dp_rounded);
        }
        // Each bind replaces the row listener with one that captures this record, so the
        // attendance screen opens with its pk, name, image and department.
        holder.itemView.setOnClickListener(v -> StaffAttendanceActivity.start(v.getContext(), staff.getPk(), staff.getName(), staff.getImage(), staff.getDepartment()));
        return convertView;
    }

    /**
     * Builds zero to two entries: mobile first as "Primary" and phone second as "Secondary", each
     * storing its number under the "mobile" key. Null or empty strings are skipped through
     * TextUtils.isEmpty.
     */
    private List<JsonObject> getContactNos(AllStaffAttendance s) {
        List<JsonObject> contacts = new ArrayList<>();

        String mobile = s.getMobile();
        String phone = s.getPhone();

        if (!TextUtils.isEmpty(mobile)) {
            JsonObject mobileObj = new JsonObject();
            mobileObj.addProperty("mobile", mobile);
            mobileObj.addProperty("type", "Primary");
            contacts.add(mobileObj);
        }
        if (!TextUtils.isEmpty(phone)) {
            JsonObject phoneObj = new JsonObject();
            phoneObj.addProperty("mobile", phone);
            phoneObj.addProperty("type", "Secondary");
            contacts.add(phoneObj);
        }

        return contacts;
    }

    @Override
    public View getHeaderView(int position, View view, ViewGroup parent) {
        HeaderViewHolder holder;
        if (view == null) {
            // Headers use their own layout and inflate through LayoutInflater.from rather than the
            // cached inflater.
            view = LayoutInflater.from(mContext).inflate(R.layout.all_staff_attendance_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.DepartmentName = view.findViewById(R.id.department_name);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        AllStaffAttendance item = getItem(position);
        // String.valueOf shows a null department as "null" in the header text.
        holder.DepartmentName.setText(String.valueOf(item.getDepartment()));
        return view;
    }

    @Override
    public long getHeaderId(int position) {
        // Equal department strings give equal header ids, so neighbouring rows from one department
        // sit under one header.
        return getItem(position).getDepartment().hashCode();
    }
}
