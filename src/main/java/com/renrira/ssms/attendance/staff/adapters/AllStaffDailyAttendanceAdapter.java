/*
 * Shows a day's attendance for all staff as a sticky-header list grouped by department. Each row
 * shows photo, name, designation, in and out times and a colour-coded status. getView binds a
 * recycled row and attaches three tap actions: calling the staff member, enlarging the photo, and
 * opening that person's attendance screen. getContactNos turns the item's mobile and phone into
 * the contact list the call button uses. getHeaderView and getHeaderId supply the department
 * headers. The contact selector and the photo dialog are held in fields shared by every row.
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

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

/**
 * Backs a StickyListHeadersListView: ArrayAdapter supplies rows, and the StickyListHeadersAdapter
 * methods supply department headers from the same items.
 */
public class AllStaffDailyAttendanceAdapter extends ArrayAdapter<AllStaffAttendance> implements StickyListHeadersAdapter {
    /**
     * Used to dial, to resolve colours and, when it is a BaseActivity, to request the CALL_PHONE
     * permission, so the activity rather than the application context should be passed.
     */
    private final Context mContext;
    private final LayoutInflater mInflater;
    private final List<AllStaffAttendance> allStaffAttendances;
    /**
     * Created on the first tap that finds more than one number, then reused for every later
     * multi-number tap in any row.
     */
    private DialogContactSelectorUtils selectorUtils;
    /**
     * The last photo dialog shown; the enlarged image's click handler dismisses whichever dialog
     * this field holds at that moment.
     */
    private AlertDialog dialog;

    public AllStaffDailyAttendanceAdapter(Context context, List<AllStaffAttendance> allStaffAttendances) {
        super(context, R.layout.staff_daily_attendance_item, allStaffAttendances);
        this.mContext = context;
        this.allStaffAttendances = allStaffAttendances;
        mInflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when the list recycles a row, so every listener, visibility and text
        // set below must be set again for each position or the previous row's values would show.
        ViewHolder holder;

        if (convertView == null) {
            convertView = mInflater
                    .inflate(R.layout.staff_daily_attendance_item, parent, false);
            holder = new ViewHolder();
            holder.itemView = convertView;
            holder.designationName = convertView
                    .findViewById(R.id.staff_designation);
            holder.staffName = convertView
                    .findViewById(R.id.staff_name);
            holder.status = convertView
                    .findViewById(R.id.status);
            holder.inTime = convertView
                    .findViewById(R.id.in_time);
            holder.outTime = convertView
                    .findViewById(R.id.out_time);
            holder.imageView = convertView.findViewById(R.id.image);
            holder.call = convertView.findViewById(R.id.mobile);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AllStaffAttendance currentItem = getItem(position);
        // Cleared first because the photo listener is set only for items with an image, and a
        // recycled row could otherwise keep a listener pointing at another staff member.
        holder.imageView.setOnClickListener(null);

        if(currentItem != null && currentItem.isCallingAvailable()) {
            holder.call.setVisibility(View.VISIBLE);
            holder.call.setOnClickListener(null);
            // The position is stored on the view and read back in the click, so the item is looked
            // up at tap time rather than captured when the row was bound.
            holder.call.setTag(position);
            holder.call.setOnClickListener(view -> {
                if(view.getTag() != null && view.getTag() instanceof Integer) {
                    int pos = (int) view.getTag();
                    AllStaffAttendance attendance = getItem(pos);
                    List<JsonObject> contacts = null;
                    if (attendance != null) {
                        contacts = getContactNos(attendance);
                    }

                    // An empty list, from an item with neither mobile nor phone, matches neither
                    // size branch, so the tap does nothing.
                    if(contacts != null) {
                        // With exactly one number the dialer opens at once; ACTION_DIAL only fills
                        // in the number and does not place the call.
                        if (contacts.size() == 1) {
                            if (mContext instanceof BaseActivity) {
                                // The copy is needed because contacts is assigned twice above and
                                // so cannot be captured by the anonymous listener; the dial runs
                                // only after BaseActivity reports the permission granted.
                                List<JsonObject> finalContacts = contacts;
                                ((BaseActivity) mContext).checkPermission(Manifest.permission.CALL_PHONE,
                                        new OnPermissionGrantedListener() {
                                            @Override
                                            public void onPermissionGranted() {
                                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                                        Uri.parse("tel:" + finalContacts.get(0).getAsJsonObject().get("mobile").getAsString()));
                                                mContext.startActivity(intent);
                                            }
                                        });
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DIAL,
                                        Uri.parse("tel:" + contacts.get(0).getAsJsonObject().get("mobile").getAsString()));
                                mContext.startActivity(intent);
                            }
                        } else if (contacts.size() > 1) {
                            // With two numbers, for example a Primary mobile and a Secondary
                            // phone, a selector dialog lets the user pick which one to call.
                            if (selectorUtils == null)
                                selectorUtils = new DialogContactSelectorUtils(mContext);

                            selectorUtils.showDialog(contacts);
                        }
                    }
                }
            });
        } else {
            holder.call.setVisibility(View.GONE);
        }

        // The application context keeps the Glide request tied to the app's lifecycle rather than
        // the list's; the default staff drawable shows while loading.
        Glide.with(parent.getContext().getApplicationContext())
                .load(currentItem.getImage())
                .placeholder(R.drawable.default_staff)
                .into(holder.imageView);

        // A null, empty or whitespace-only image URL leaves the photo without a tap action.
        if (currentItem.getImage() != null && currentItem.getImage().trim().length() > 0) {
            holder.imageView.setOnClickListener(view -> {
                ImageView imageView;
                // Each tap builds a new dialog that shows the photo fitted inside 500 by 700
                // pixels; tapping that image opens the full profile picture screen with the URL
                // and name, then closes the dialog.
                AlertDialog.Builder dialogBuilder = new MaterialAlertDialogBuilder(getContext(), android.R.style.Theme_Material_Light_Dialog_NoActionBar);
                imageView = new ImageView(getContext());
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), ProfilePictureActivity.class);
                    intent.putExtra("image", currentItem.getImage());
                    intent.putExtra("imageInfo", currentItem.getName());
                    getContext().startActivity(intent);
                    dialog.dismiss();
                });

                imageView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                Glide.with(parent.getContext().getApplicationContext())
                        .load(currentItem.getImage())
                        .placeholder(R.drawable.default_staff)
                        .fitCenter()
                        .override(500, 700)
                        .into(imageView);

                dialogBuilder.setView(imageView);
                dialog = dialogBuilder.create();
                dialog.show();
            });
        }

        holder.staffName.setText(String.valueOf(currentItem
                .getName()));
        holder.designationName.setText(String.valueOf(currentItem
                .getDesignation()));
        // A missing or empty time shows "--:--" so a recycled row never keeps another person's
        // time.
        if (currentItem.getIn_time() != null && !currentItem.getIn_time().isEmpty())
            holder.inTime.setText(currentItem.getIn_time());
        else
            holder.inTime.setText("--:--");
        if (currentItem.getOut_time() != null && !currentItem.getOut_time().isEmpty())
            holder.outTime.setText(currentItem.getOut_time());
        else
            holder.outTime.setText("--:--");

        // The trimmed status is matched exactly and case-sensitively; for example "present" or any
        // unlisted value falls to the default light blue, while its text is still shown as is.
        String status = currentItem.getStatus().trim();
        switch (status) {
            case "Present":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.material_green_600));
                break;
            case "Absent":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.material_red_600));
                break;
            case "Leave":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.material_yellow_600));
                break;
            case "Second Half Leave":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.yellow_texture));
                break;
            case "First Half Leave":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.material_orange_600));
                break;
            case "Second Half Absent":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.red_texture));
                break;
            case "First Half Absent":
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext, R.color.material_pink_600));
                break;
            default:
                holder.status.setText(status);
                holder.status.setTextColor(ContextCompat.getColor(mContext,R.color.material_light_blue_600));
                break;
        }
        // Opens the per-staff attendance screen with this item's pk, name, image and department.
        holder.itemView.setOnClickListener(v -> StaffAttendanceActivity.start(v.getContext(), currentItem.getPk(), currentItem.getName(), currentItem.getImage(), currentItem.getDepartment()));

        return convertView;
    }

    /**
     * Builds contact objects in a fixed order: mobile tagged "Primary" first, then phone tagged
     * "Secondary", each only when not null or empty. Both fields store the number under "mobile",
     * which is the key the dial code reads. For example, mobile "9000000000" with an empty phone
     * gives a one-element list, so the call button dials directly.
     */
    private List<JsonObject> getContactNos(AllStaffAttendance attendance) {
        List<JsonObject> contacts = new ArrayList<>();
        String mobile = attendance.getMobile();
        String phone = attendance.getPhone();

        if (!TextUtils.isEmpty(mobile)) {
            JsonObject object = new JsonObject();
            object.addProperty("mobile", mobile);
            object.addProperty("type", "Primary");
            contacts.add(object);
        }

        if (!TextUtils.isEmpty(phone)) {
            JsonObject object = new JsonObject();
            object.addProperty("mobile", phone);
            object.addProperty("type", "Secondary");
            contacts.add(object);
        }

        return contacts;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        HeaderViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.all_staff_attendance_list_header, parent, false);
            viewHolder = new HeaderViewHolder();
            viewHolder.DepartmentName = convertView.findViewById(R.id.department_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HeaderViewHolder) convertView.getTag();
        }

        AllStaffAttendance currentItem = getItem(position);
        viewHolder.DepartmentName.setText(String.valueOf(currentItem.getDepartment()));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        AllStaffAttendance currentItem = getItem(position);
        return currentItem.getDepartment().hashCode();
    }

    /**
     * Caches the row's child views so findViewById runs only when a new row is inflated.
     */
    private static class ViewHolder {
        View itemView;
        public ImageView imageView;
        TextView staffName, designationName, inTime, outTime;
        public TextView status;
        View call;

    }

    private static class HeaderViewHolder {
        public TextView DepartmentName;
    }
}
