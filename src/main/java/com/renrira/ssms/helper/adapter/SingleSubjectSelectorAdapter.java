/*
 * Single-select variant of the subject picker: check boxes are hidden, and a tapped subject is
 * returned at once to the activity that started this screen, which then closes.
 */
package com.renrira.ssms.helper.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renrira.ssms.model.Subject;

import java.util.List;

/** Tapping a subject returns it at once (as "data", RESULT_OK); rows show no check box. */
public class SingleSubjectSelectorAdapter extends SubjectSelectionAdapter {

    public SingleSubjectSelectorAdapter(Activity mContext, List<Subject> subjects) {
        super(mContext, subjects);
    }

    @Override
    protected void updateView(SubjectVH holder, Subject subject) {
        holder.binding.checkSubject.setVisibility(View.GONE);
    }

    @Override
    protected void onSelectSubject(SubjectVH holder, int adapterPosition) {
        // Rejects the -1 that getBindingAdapterPosition reports for a row no longer bound, so no
        // result is set for that row.
        if (adapterPosition < 0 || adapterPosition >= subjects.size()) return;
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("data", subjects.get(adapterPosition)));
        mContext.finish();
    }

    @Override
    protected void onSubjectSelection(int adapterPosition, boolean isChecked) {
    }
}
