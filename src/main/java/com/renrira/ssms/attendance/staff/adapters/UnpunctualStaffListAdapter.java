/*
 * Shows a fixed array of unpunctual staff in a RecyclerView, each row giving the name, designation
 * with department, the time difference, actual and expected times, a photo and an optional call
 * button. onCreateViewHolder inflates a row, MyViewHolder looks up its child views once, and
 * onBindViewHolder fills them for a position. The call button turns the record's mobile and phone
 * into a contact list through getContactNos. A single number is dialled directly, or inside a
 * CALL_PHONE permission callback when the context is a BaseActivity. Two numbers go to a lazily
 * created selector dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.Interfaces.OnPermissionGrantedListener;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.model.UnpunctualStaff;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.util.DialogContactSelectorUtils;

import java.util.ArrayList;
import java.util.List;

public class UnpunctualStaffListAdapter extends RecyclerView.Adapter<UnpunctualStaffListAdapter.MyViewHolder> {
    @NonNull
    private final Context context;

    private DialogContactSelectorUtils selectorUtils;
    /**
     * Read by index and never modified here. A null array counts as empty.
     */
    private final UnpunctualStaff[] staffList;

    public UnpunctualStaffListAdapter(@NonNull Context context, UnpunctualStaff[] staffList) {
        this.context = context;
        this.staffList = staffList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unpunctual_staff_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        UnpunctualStaff s = staffList[position];
        holder.nameView.setText(s.getName());
        // For example, designation "Teacher" and department "Science" show as "Teacher (Science)".
        holder.designationView.setText(String.format("%s (%s)", s.getDesignation(), s.getDepartment()));
        holder.diffView.setText(s.getDiff());
        holder.actualTimeView.setText(s.getActual());
        holder.expectedTimeView.setText(s.getExpected());

        // Holders are recycled, so the else branch must hide the button again for records that
        // cannot be called.
        if (s.isCallingAvailable()) {

            holder.callButton.setVisibility(View.VISIBLE);
            holder.callButton.setOnClickListener(null);
            // The click handler reads the position from this tag when clicked. A missing or
            // non-Integer tag ends the click early.
            holder.callButton.setTag(position);
            holder.callButton.setOnClickListener(v -> {
                if (v.getTag() == null) return;
                if (!(v.getTag() instanceof Integer)) return;
                // A null element in the array leaves contactNos null, so the click does nothing.
                UnpunctualStaff clickedStaff = staffList[((int) v.getTag())];
                List<JsonObject> contactNos = null;
                if (clickedStaff != null) contactNos = getContactNos(clickedStaff);

                if (contactNos != null) {
                    // One entry goes straight to the dialler. Two entries, Primary then Secondary,
                    // open the shared selector. An empty list falls through both branches.
                    if (contactNos.size() == 1) {
                        if (context instanceof BaseActivity) {
                            List<JsonObject> finalContacts = contactNos;
                            ((BaseActivity) context).checkPermission(Manifest.permission.CALL_PHONE, new OnPermissionGrantedListener() {
                                @Override
                                public void onPermissionGranted() {
                                    // Reads the number from the "mobile" key, which also holds the
                                    // phone number when only the phone is set.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + finalContacts.get(0).getAsJsonObject().get("mobile").getAsString()));
                                    context.startActivity(intent);
                                }
                            });
                        } else {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactNos.get(0).getAsJsonObject().get("mobile").getAsString()));
                            context.startActivity(intent);
                        }
                    } else if (contactNos.size() > 1) {
                        // Created on the first two-number click and reused afterwards.
                        if (selectorUtils == null) selectorUtils = new DialogContactSelectorUtils(context);
                        selectorUtils.showDialog(contactNos);
                    }
                }
            });
        } else holder.callButton.setVisibility(View.GONE);
        // Clear the recycled image before loading the staff photo
        Glide.with(context.getApplicationContext()).load("").dontAnimate().into(holder.imageView);
        Glide.with(context.getApplicationContext()).load(s.getImage()).placeholder(R.drawable.default_staff).dontAnimate().into(holder.imageView);
    }

    /**
     * Returns mobile then phone, skipping null or empty values. For example, an empty mobile with
     * a set phone gives one Secondary entry, which is then dialled directly.
     */
    private List<JsonObject> getContactNos(UnpunctualStaff s) {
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
    public int getItemCount() {
        // A null array gives 0, so the RecyclerView shows an empty list instead of failing.
        return staffList == null ? 0 : staffList.length;
    }

    /**
     * Finds every child view once per inflated row, so binding only sets values.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView, designationView, diffView, actualTimeView, expectedTimeView;
        ImageView imageView;
        View callButton;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            designationView = itemView.findViewById(R.id.designation);
            diffView = itemView.findViewById(R.id.diff);
            actualTimeView = itemView.findViewById(R.id.actual_time);
            expectedTimeView = itemView.findViewById(R.id.expected_time);
            imageView = itemView.findViewById(R.id.image);
            callButton = itemView.findViewById(R.id.mobile);
        }
    }
}
