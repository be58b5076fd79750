/*
 * Abstract list adapter for class sections that carry a checked flag, with search filtering and
 * select or deselect all. It keeps two lists: classSections is what the rows show and what filter
 * clears and refills, while originalList is the full set that filter rebuilds from and getSelected
 * reads. Subclasses supply the row layout and handle checkbox toggles and row taps through the
 * abstract callbacks. setData and setOriginalList must both be called before filtering or reading
 * the selection.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ClassSectionSelectionAdapter extends RecyclerView.Adapter<ClassSectionSelectionAdapter.MyViewHolder> {

    protected final Activity mContext;
    /**
     * Rows shown now; filter clears and refills it in place, so it must be a mutable list.
     */
    protected List<ClassSection> classSections;
    /**
     * Full set copied from the array into this adapter's own list, so filtering never shrinks it.
     */
    private ArrayList<ClassSection> originalList;

    public ClassSectionSelectionAdapter(final Activity mContext, final List<ClassSection> classSections) {
        this.mContext = mContext;
        this.classSections = classSections;
    }

    public void setOriginalList(final ClassSection[] originalList) {
        this.originalList = new ArrayList<>();
        Collections.addAll(this.originalList, originalList);
    }

    public void filter(String text) {
        // Case-insensitive substring match on getName, not on the class-section text shown in
        // rows; sections with a null name never match non-empty text.
        final String searchText = text.toLowerCase(Util.getDefaultLocale());
        classSections.clear();
        if (searchText.length() == 0) {
            // Before setOriginalList is called, every filter call leaves the list empty.
            if (originalList != null)
                classSections.addAll(this.originalList);
        } else {
            if (originalList != null) {
                for (final ClassSection classSection : originalList) {
                    if (classSection.getName() != null && classSection.getName().toLowerCase(Util.getDefaultLocale()).contains(searchText)) {
                        classSections.add(classSection);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
            .inflate(getItemLayout(), parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final ClassSection currentClassSection = classSections.get(position);
        updateView(holder, currentClassSection);
    }

    protected void updateView(final MyViewHolder holder, final ClassSection currentClassSection) {
        // For classname "10" and section "A" the row shows "10-A"; with a null section it shows
        // "10".
        String sectionName = new StringBuilder().append(currentClassSection.getClassname())
            .append(currentClassSection.getSection() == null ? "" : "-" + currentClassSection.getSection())
            .toString();
        holder.classNameView.setText(sectionName);
    }

    @Override
    public int getItemCount() {
        if (classSections == null) {
            return 0;
        }
        return classSections.size();
    }

    /**
     * Only swaps the reference without notifying, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void setData(List<ClassSection> classSections) {
        this.classSections = classSections;
    }

    public ArrayList<ClassSection> getSelected() {
        final ArrayList<ClassSection> selectedClassSections = new ArrayList<>();
        // Reads the full list, so checked sections hidden by the current filter are still
        // returned.
        for (final ClassSection section : originalList) {
            if (section.isChecked()) {
                selectedClassSections.add(section);
            }
        }
        return selectedClassSections;
    }

    public void selectAll() {
        // Acts only on the rows currently shown, so with a filter active, hidden sections keep
        // their flags.
        for (ClassSection section : classSections) {
            section.setChecked(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (ClassSection section : classSections) {
            section.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public abstract int getItemLayout();

    protected abstract void onSelectClass(MyViewHolder holder, int adapterPosition);

    protected abstract void onSectionSelection(int adapterPosition, boolean isChecked);

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView classNameView;
        CheckBox classCheckView;

        MyViewHolder(View itemView) {
            super(itemView);
            classNameView = itemView.findViewById(R.id.class_name);
            classCheckView = itemView.findViewById(R.id.check_class);
            View selectableView = itemView.findViewById(R.id.selectable);
            // Listeners are set once per holder; getAdapterPosition gives the row bound at event
            // time, which can be RecyclerView.NO_POSITION while the holder is unbound.
            classCheckView.setOnCheckedChangeListener((buttonView, isChecked) -> onSectionSelection(getAdapterPosition(), isChecked));
            selectableView.setOnClickListener(v -> onSelectClass(MyViewHolder.this, getAdapterPosition()));
        }
    }
}
