/*
 * Fills the health tab from the Student passed in the "student" argument. Height, weight, blood
 * group and dental hygiene each use ProfileRows.show, which hides a blank row. The two eye-vision
 * values share one row, and that row shows when either eye has a value.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.SProfileHealthFragmentBinding;
import com.renrira.ssms.student.model.Student;

/**
 * Height, weight, blood group, dental hygiene and eye vision of the "student" argument.
 */
public class SProfileHealthTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SProfileHealthFragmentBinding binding = SProfileHealthFragmentBinding.inflate(inflater, container, false);
        Student student = getParcelableArg("student");
        if (student == null) return binding.getRoot();
        // getHeight and getWeight are passed straight to ProfileRows.show, which takes their
        // String values and hides the row when a value is blank.
        ProfileRows.show(binding.heightView, binding.height, student.getHeight());
        ProfileRows.show(binding.weightView, binding.weight, student.getWeight());
        ProfileRows.show(binding.bloodGroupView, binding.bloodGroup, student.getBlood_group());
        ProfileRows.show(binding.dentalHygieneView, binding.dentalHygiene, student.getDental_hygiene());
        // One non-empty eye is enough to show the shared row, and the other eye's text is then
        // simply empty. The check uses TextUtils.isEmpty, so a value of only spaces still counts
        // as present.
        boolean hasVision = !TextUtils.isEmpty(student.getLeft_eye_vision()) || !TextUtils.isEmpty(student.getRight_eye_vision());
        binding.eyeVisionView.setVisibility(hasVision ? View.VISIBLE : View.GONE);
        // Both texts are set whatever the row's visibility is. A null value makes that TextView
        // show empty text.
        binding.leftEyeVision.setText(student.getLeft_eye_vision());
        binding.rightEyeVision.setText(student.getRight_eye_vision());
        return binding.getRoot();
    }
}
