/*
 * Shows staff in a sticky-header list grouped by department, with a checkbox on each row whose
 * state is copied into a ContactDataHolder. The adapter displays the same list that was passed to
 * the constructor, so filter rewrites that list in place from a separate full copy supplied
 * through setOriginalList. A row's checkbox, selectAll and deselectAll all set the flag on the
 * Staff object and add it to or remove it from the holder. For that reason setContactDataList has
 * to be called before any of them run.
 */
package com.renrira.ssms.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renrira.ssms.R;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.staff.model.Staff;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class StaffContactListAdapter extends ArrayAdapter<Staff> implements StickyListHeadersAdapter {
    Context mContext;
    LayoutInflater mInflater;
    /**
     * The base adapter displays this same list, so clearing or filling it changes what the view
     * shows after a notify.
     */
    private final List<Staff> users;
    /**
     * Full staff set that filter draws from. It stays null until setOriginalList runs, and until
     * then filter leaves the list empty.
     */
    private ArrayList<Staff> originalList;
    private ContactDataHolder contactDataList;

    public StaffContactListAdapter(Context context, List<Staff> users) {
        super(context, R.layout.staff_contact_list_item, users);
        this.mContext = context;
        this.users = users;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only rows in the current, possibly filtered, list are changed. Staff hidden by a filter keep
     * their flag and their place in the holder.
     */
    public void selectAll() {
        for (Staff staff : users) {
            staff.setChecked(true);
            contactDataList.addStaff(staff);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Staff staff : users) {
            staff.setChecked(false);
            contactDataList.removeStaff(staff);
        }
        notifyDataSetChanged();
    }

    /**
     * Matching is a case-insensitive substring test on the name in the default locale, and matches
     * keep originalList order. For example, "RA" keeps both "Ravi" and "Kiran". Staff with no name
     * never match, and an empty query restores the whole original set.
     */
    public void filter(String query) {
        query = query.toLowerCase(Util.getDefaultLocale());
        users.clear();
        if (query.length() == 0) {
            if (originalList != null) users.addAll(originalList);
        } else {
            if (originalList != null)
                for (Staff staff : originalList)
                    if (staff.getName() != null && staff.getName().toLowerCase(Util.getDefaultLocale()).contains(query))
                        users.add(staff);
        }
        notifyDataSetChanged();
    }

    public void setOriginalList(Staff[] staffList) {
        originalList = new ArrayList<>();
        Collections.addAll(originalList, staffList);
    }

    /**
     * The id is the staff's getPk value, which does not depend on the row's position, and
     * hasStableIds reports true.
     */
    @Override
    public long getItemId(int position) {
        //noinspection DataFlowIssue
        return getItem(position).getPk();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.staff_contact_list_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.image);
            holder.staffNameView = convertView.findViewById(R.id.staff_name);
            holder.staffMobileView = convertView.findViewById(R.id.mobile);
            holder.staffDesignationView = convertView.findViewById(R.id.designation_name);
            holder.staffIdView = convertView.findViewById(R.id.staff_id);
            holder.staffCheckView = convertView.findViewById(R.id.check_staff);

            // Attached once per inflated row. It finds its Staff through the checkbox tag because
            // the same view is reused for other positions.
            holder.staffCheckView.setOnCheckedChangeListener((buttonView, isChecked) -> {
                final Staff staff = getItem((Integer) buttonView.getTag());
                //noinspection DataFlowIssue
                staff.setChecked(isChecked);
                if (isChecked) {
                    contactDataList.addStaff(staff);
                } else {
                    contactDataList.removeStaff(staff);
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag is set before setChecked below because setChecked can fire the listener. With an
        // old tag, the listener would update the staff this view showed before.
        holder.staffCheckView.setTag(position);
        Staff staff = getItem(position);
        // Clears the picture left by a recycled row until Glide supplies this staff's photo or the
        // placeholder.
        holder.imageView.setImageDrawable(null);
        Glide.with(parent.getContext().getApplicationContext()).load(staff.getPhoto())
                .placeholder(R.drawable.default_student)
                .into(holder.imageView);
        holder.staffNameView.setText(staff.getName());
        holder.staffMobileView.setText(staff.getMobile());
        holder.staffDesignationView.setText(staff.getDesignation());
        holder.staffIdView.setText(staff.getCode());
        holder.staffCheckView.setChecked(staff.isChecked());
        return convertView;
    }

    public void setContactDataList(ContactDataHolder dataHolder) {
        contactDataList = dataHolder;
    }

    @Override
    public Staff getItem(int position) {
        return users.get(position);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.staff_list_header, parent, false);
            holder = new HeaderViewHolder();
            holder.departmentView = convertView.findViewById(R.id.department_name);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        Staff staff = getItem(position);
        holder.departmentView.setText(staff.getDepartment());
        return convertView;
    }

    /**
     * Rows whose department strings hash the same share one header id. The sticky list draws one
     * header over each run of adjacent rows with the same id.
     */
    @Override
    public long getHeaderId(int position) {
        Staff staff = getItem(position);
        return staff.getDepartment().hashCode();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private static class ViewHolder {
        private ImageView imageView;
        private TextView staffNameView, staffDesignationView, staffMobileView, staffIdView;
        private CheckBox staffCheckView;
    }

    private static class HeaderViewHolder {
        TextView departmentView;
    }
}
