package com.renrira.ssms.helper.adapter;

import android.app.Activity;

import com.renrira.ssms.model.Subject;

import java.util.List;

/** Each row has a check box; tapping a row toggles it, and the checked subjects are returned by the activity. */
public class MultipleSubjectSelectorAdapter extends SubjectSelectionAdapter {

    public MultipleSubjectSelectorAdapter(Activity mContext, List<Subject> subjects) {
        super(mContext, subjects);
    }

    @Override
    protected void updateView(SubjectVH holder, Subject subject) {
        holder.binding.checkSubject.setChecked(subject.getChecked());
    }

    @Override
    protected void onSelectSubject(SubjectVH holder, int adapterPosition) {
        holder.binding.checkSubject.toggle();
    }

    @Override
    protected void onSubjectSelection(int adapterPosition, boolean isChecked) {
        if (adapterPosition < 0 || adapterPosition >= subjects.size()) return;
        subjects.get(adapterPosition).setChecked(isChecked);
    }
}
