package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrira.ssms.common.model.Employee;

import java.util.List;

/**
 * Tapping a staff member returns them at once (as the Parcelable "data", RESULT_OK, which the
 * caller reads with getParcelableExtra); rows show no check box.
 */
public class SingleEmployeeSelectorAdapter extends EmployeeSelectionAdapter {

    public SingleEmployeeSelectorAdapter(Activity mContext, List<Employee> employees) {
        super(mContext, employees);
    }

    @Override
    protected void updateView(EmployeeVH holder, Employee employee) {
        holder.binding.checkStaff.setVisibility(View.GONE);
    }

    @Override
    protected void onSelectEmployee(EmployeeVH holder, int adapterPosition) {
        if (adapterPosition < 0 || adapterPosition >= employees.size()) return;
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("data", employees.get(adapterPosition)));
        mContext.finish();
    }

    @Override
    protected void onEmployeeSelection(int adapterPosition, boolean isChecked) {
    }
}
