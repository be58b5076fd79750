/*
 * Fills a student profile's health tab from the "student" Parcelable argument. Height, weight,
 * blood group and dental hygiene each go to ProfileDetailTabFragment.show with their container and
 * text view, while the eye-vision row is set up here because it holds two values.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrira.ssms.databinding.StudentProfileHealthFragmentBinding;
import com.renrira.ssms.model.StudentProfile;

/**
 * Height, weight, blood group, dental hygiene and eye vision of the "student" argument.
 */
public class StudentProfileHealthTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        StudentProfileHealthFragmentBinding binding = StudentProfileHealthFragmentBinding.inflate(inflater, container, false);
        StudentProfile student = getArguments() == null ? null : getArguments().getParcelable("student");
        // Without a student argument, the inflated layout comes back unfilled.
        if (student == null) return binding.getRoot();
        ProfileDetailTabFragment.show(binding.heightContainer, binding.height, student.getHeight());
        ProfileDetailTabFragment.show(binding.weightContainer, binding.weight, student.getWeight());
        ProfileDetailTabFragment.show(binding.bloodGroupContainer, binding.bloodGroup, student.getBlood_group());
        ProfileDetailTabFragment.show(binding.dentalHygieneContainer, binding.dentalHygiene, student.getDental_hygiene());
        // The row shows when either eye has a value. For example, a left value with an empty right
        // keeps the row visible, and both texts are still set.
        boolean hasVision = !TextUtils.isEmpty(student.getLeft_eye_vision()) || !TextUtils.isEmpty(student.getRight_eye_vision());
        binding.eyeVisionContainer.setVisibility(hasVision ? View.VISIBLE : View.GONE);
        binding.leftEyeVision.setText(student.getLeft_eye_vision());
        binding.rightEyeVision.setText(student.getRight_eye_vision());
        return binding.getRoot();
    }
}
