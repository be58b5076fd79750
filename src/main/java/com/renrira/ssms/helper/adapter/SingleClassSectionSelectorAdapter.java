/*
 * Single-select variant of the class-section picker: the check view is hidden, and a tap on a row
 * ends the hosting activity with that section as its result. Check changes are ignored, since no
 * check view is shown.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrira.ssms.R;
import com.renrira.ssms.model.ClassSection;

import java.util.List;

/** Tapping a section returns it at once (as "data", RESULT_OK); rows show no check box. */
public class SingleClassSectionSelectorAdapter extends ClassSectionSelectionAdapter {

    public SingleClassSectionSelectorAdapter(Activity mContext, List<ClassSection> classSections) {
        super(mContext, classSections);
    }

    @Override
    public int getItemLayout() {
        return R.layout.class_section_list_item;
    }

    @Override
    protected void updateView(MyViewHolder holder, ClassSection currentClassSection) {
        super.updateView(holder, currentClassSection);
        holder.classCheckView.setVisibility(View.GONE);
    }

    @Override
    protected void onSelectClass(MyViewHolder holder, int adapterPosition) {
        // A position outside the list returns here without setting a result, so the activity stays
        // open.
        if (adapterPosition < 0 || adapterPosition >= classSections.size()) return;
        // setResult comes before finish so that the result is the one the caller receives when
        // this activity closes.
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("data", classSections.get(adapterPosition)));
        mContext.finish();
    }

    @Override
    protected void onSectionSelection(int adapterPosition, boolean isChecked) {
    }
}
