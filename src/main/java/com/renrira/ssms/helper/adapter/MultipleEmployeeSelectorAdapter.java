package com.renrira.ssms.helper.adapter;

import android.app.Activity;

import com.renrira.ssms.common.model.Employee;

import java.util.List;

/** Each row has a check box; tapping a row toggles it, and the checked staff are returned by the activity. */
public class MultipleEmployeeSelectorAdapter extends EmployeeSelectionAdapter {

    public MultipleEmployeeSelectorAdapter(Activity mContext, List<Employee> employees) {
        super(mContext, employees);
    }

    @Override
    protected void updateView(EmployeeVH holder, Employee employee) {
        holder.binding.checkStaff.setChecked(employee.getChecked());
    }

    @Override
    protected void onSelectEmployee(EmployeeVH holder, int adapterPosition) {
        holder.binding.checkStaff.toggle();
    }

    @Override
    protected void onEmployeeSelection(int adapterPosition, boolean isChecked) {
        if (adapterPosition < 0 || adapterPosition >= employees.size()) return;
        employees.get(adapterPosition).setChecked(isChecked);
    }
}
