/*
 * Multi-select variant of the class-section picker: each row keeps its check view and shows each
 * ClassSection's checked flag. A row tap only toggles the check view, and the model is changed
 * through onSectionSelection.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;

import com.renrira.ssms.R;
import com.renrira.ssms.model.ClassSection;

import java.util.List;

/** Each row has a check box; tapping a row toggles it, and the checked sections are returned by the activity. */
public class MultipleClassSectionSelectorAdapter extends ClassSectionSelectionAdapter {

    public MultipleClassSectionSelectorAdapter(Activity mContext, List<ClassSection> classSections) {
        super(mContext, classSections);
    }

    @Override
    public int getItemLayout() {
        return R.layout.class_section_list_item;
    }

    @Override
    protected void updateView(MyViewHolder holder, ClassSection currentClassSection) {
        super.updateView(holder, currentClassSection);
        holder.classCheckView.setChecked(currentClassSection.isChecked());
    }

    @Override
    protected void onSelectClass(MyViewHolder holder, int adapterPosition) {
        holder.classCheckView.toggle();
    }

    @Override
    protected void onSectionSelection(int adapterPosition, boolean isChecked) {
        if (adapterPosition < 0 || adapterPosition >= classSections.size()) return;
        // Storing the state on the model lets updateView restore the check when a recycled row is
        // bound again. Positions outside the list are ignored rather than read.
        classSections.get(adapterPosition).setChecked(isChecked);
    }
}
