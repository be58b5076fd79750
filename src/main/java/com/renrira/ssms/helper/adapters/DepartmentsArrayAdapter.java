/*
 * Lists departments with a checkbox each, keeping every department's checked flag in step with a
 * shared ContactDataHolder. Filtering rewrites the list passed to the constructor from the copy
 * stored by setOriginalList, and getCount and getItem read that list directly. A fresh row view is
 * inflated on every getView call, with a listener bound to that row's position. setContactDataList
 * must be called before any checkbox changes or a bulk select runs.
 */
package com.renrira.ssms.helper.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renrira.ssms.R;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DepartmentsArrayAdapter extends ArrayAdapter<Department> {

    private final List<Department> departmentsList;
    Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<Department> originalList;
    private ContactDataHolder contactDataList;

    public DepartmentsArrayAdapter(Context context, List<Department> departments) {
        // No layout resource is handed to the superclass because getView inflates
        // departments_layout itself.
        super(context, -1, departments);
        this.mContext = context;
        this.departmentsList = departments;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    /**
     * Performs a case-insensitive substring match on department name using the app's default
     * locale. An empty query restores everything, and with no original copy the list is left
     * empty.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Util.getDefaultLocale());
        departmentsList.clear();
        if (charText.length() == 0) {
            if (originalList != null) departmentsList.addAll(originalList);
        } else {
            if (originalList != null) {
                for (Department department : originalList) {
                    if (department.getName() != null &&
                            department.getName().toLowerCase(Util.getDefaultLocale()).contains(charText)) {
                        departmentsList.add(department);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setOriginalList(Department[] departments) {
        originalList = new ArrayList<>();
        Collections.addAll(this.originalList, departments);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getPk();
    }

    @Override
    public int getCount() {
        // Count and getItem read the filtered list directly, so they reflect each filter call.
        return departmentsList.size();
    }

    /**
     * Only departments currently shown by the filter are checked and added to the holder;
     * deselectAll mirrors this for removal.
     */
    public void selectAll() {
        for (Department department : departmentsList) {
            department.setChecked(true);
            contactDataList.addDepartment(department);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Department department : departmentsList) {
            department.setChecked(false);
            contactDataList.removeDepartment(department);
        }
        notifyDataSetChanged();
    }

    @Override
    public Department getItem(int position) {
        return departmentsList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored and a new row is inflated every time, so the lint warning about
        // view reuse is suppressed.
        @SuppressLint("ViewHolder")
        View rowView = mInflater.inflate(R.layout.departments_layout, parent, false);
        TextView departmentView = rowView.findViewById(R.id.department_name);
        CheckBox departmentCheckView = rowView.findViewById(R.id.check_department);
        // The lambda captures this call's position, which stays valid because this view is never
        // reused for another row.
        departmentCheckView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Department clickedItem = getItem(position);
            clickedItem.setChecked(isChecked);
            if (isChecked) {
                contactDataList.addDepartment(clickedItem);
            }
            else {
                contactDataList.removeDepartment(clickedItem);
            }
        });
        Department department = getItem(position);
        departmentView.setText(department != null ? department.getName() : "");
        // The listener is already attached, so restoring a checked state here runs it and adds the
        // department to the holder again.
        departmentCheckView.setChecked(department.isChecked());
        return rowView;
    }

    public void setContactDataList(ContactDataHolder contactDataList) {
        this.contactDataList = contactDataList;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
