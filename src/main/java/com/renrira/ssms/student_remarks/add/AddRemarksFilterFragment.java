package com.renrira.ssms.student_remarks.add;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.student_remarks.list.RemarksFilterFragment;
import com.renrira.ssms.student_remarks.model.StudentRemarksFilter;
import com.renrira.ssms.util.Colors;

/**
 * The filter of the add-remarks screen: the same choices as the remarks list filter (session,
 * date, class section, subject, category), with class section and category marked as required,
 * since the students and the grades to pick come from them.
 */
public class AddRemarksFilterFragment extends RemarksFilterFragment {

    public static AddRemarksFilterFragment newInstance(StudentRemarksFilter filter) {
        Bundle bundle = new Bundle();
        filter.putToBundle(bundle);
        AddRemarksFilterFragment fragment = new AddRemarksFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int red = Colors.getColorAttr(view.getContext(), R.attr.colorError);
        markRequired(view.findViewById(R.id.classSectionLabel), red);
        markRequired(view.findViewById(R.id.categoryLabel), red);
    }

    private void markRequired(TextView label, int color) {
        CharSequence text = label.getText();
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        span.append("*").setSpan(new ForegroundColorSpan(color), text.length(), text.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        label.setText(span);
    }
}
