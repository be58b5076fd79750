/*
 * Binds one row per Employee in a RecyclerView. The list on screen and the full set hold the same
 * Employee objects, so a check made on a visible row through selectAll or a subclass also shows up
 * in getSelected. Subclasses decide, through the three abstract methods, how a row shows its check
 * and what a tap or a check change does.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.common.model.Employee;
import com.renrira.ssms.databinding.EmployeeSelectionItemBinding;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base adapter for picking staff (employee_selection_item rows): employees is the list on screen,
 * originalList the full set that filtering and getSelected read.
 */
public abstract class EmployeeSelectionAdapter extends RecyclerView.Adapter<EmployeeSelectionAdapter.EmployeeVH> {

    protected final Activity mContext;
    /**
     * Must be a mutable list, since filter clears and refills it in place. setData swaps it
     * without calling notifyDataSetChanged.
     */
    protected List<Employee> employees;
    /**
     * Stays empty until setOriginalList is called, so a filter before that empties the screen.
     */
    private ArrayList<Employee> originalList = new ArrayList<>();

    public EmployeeSelectionAdapter(Activity mContext, List<Employee> employees) {
        this.mContext = mContext;
        this.employees = employees;
    }

    public void setData(List<Employee> employees) {
        this.employees = employees;
    }

    public void setOriginalList(Employee[] originalList) {
        this.originalList = new ArrayList<>();
        Collections.addAll(this.originalList, originalList);
    }

    /** Keeps the staff whose name contains the text (case-insensitive); empty text shows all. */
    public void filter(String text) {
        String searchText = text.toLowerCase(Util.getDefaultLocale());
        employees.clear();
        for (Employee employee : originalList) {
            if (searchText.isEmpty() || (employee.getName() != null
                    && employee.getName().toLowerCase(Util.getDefaultLocale()).contains(searchText))) {
                employees.add(employee);
            }
        }
        notifyDataSetChanged();
    }

    /** The checked staff of the full set, including ones hidden by the search. */
    public ArrayList<Employee> getSelected() {
        ArrayList<Employee> selected = new ArrayList<>();
        for (Employee employee : originalList) {
            if (employee.getChecked()) selected.add(employee);
        }
        return selected;
    }

    public void selectAll() {
        // Only the visible rows change: after filtering to "ann", select-all checks the matching
        // staff and leaves the hidden ones as they were.
        for (Employee employee : employees) employee.setChecked(true);
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (Employee employee : employees) employee.setChecked(false);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EmployeeVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EmployeeVH(EmployeeSelectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmployeeVH holder, int position) {
        Employee employee = employees.get(position);
        holder.binding.name.setText(employee.getName());
        updateView(holder, employee);
    }

    @Override
    public int getItemCount() {
        return employees == null ? 0 : employees.size();
    }

    protected abstract void updateView(EmployeeVH holder, Employee employee);

    protected abstract void onSelectEmployee(EmployeeVH holder, int adapterPosition);

    protected abstract void onEmployeeSelection(int adapterPosition, boolean isChecked);

    class EmployeeVH extends RecyclerView.ViewHolder {
        final EmployeeSelectionItemBinding binding;

        EmployeeVH(EmployeeSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Listeners are set once per holder and look up the position on each event, so a
            // recycled holder reports its current row. getBindingAdapterPosition gives
            // RecyclerView.NO_POSITION (-1) when the holder has no current position. A
            // CompoundButton also fires this listener when updateView changes its check in code.
            binding.checkStaff.setOnCheckedChangeListener((button, isChecked) -> onEmployeeSelection(getBindingAdapterPosition(), isChecked));
            binding.getRoot().setOnClickListener(v -> onSelectEmployee(this, getBindingAdapterPosition()));
        }
    }
}
