/*
 * Shows the educational detail screen for the EducationInfoModel passed in the launching intent.
 * Permission decides which of the five inputs are visible, and the model's values fill them. After
 * that, each input writes its text straight into the same model object on every change.
 * getUpdateType names the section this screen reports.
 */
package com.renrira.ssms.student.edit.education_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.renrira.ssms.databinding.ActivityEditStudentEducationIdentificationInfoBinding;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

/**
 * Edits the educational detail section of a student's profile. Each field shows only when the
 * profile permission allows it; what is typed goes into the EducationInfoModel and is saved from the menu.
 */
public class EditEducationIdentificationActivity extends AbstractStudentEditInfoActivity {

    /**
     * Launches the screen from any context. A caller that needs the Intent itself, for example to
     * start for a result, can use getIntent instead.
     */
    public static void start(Context context, Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    public static Intent getIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, EditEducationIdentificationActivity.class);
        // The model goes under the "data" key as a Parcelable, so the screen receives a copy
        // rebuilt from its JSON, not the caller's object.
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditStudentEducationIdentificationInfoBinding binding = ActivityEditStudentEducationIdentificationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Educational Detail", null, true);

        // Hidden inputs are still filled and keep their model values, so hiding an input leaves
        // its value unchanged rather than clearing it.
        MyProfilePermission permission = getMyProfilePermission();
        binding.admissionNoTextInput.setVisibility(permission.isEducationalInfoEditAdmNo() ? View.VISIBLE : View.GONE);
        binding.rollNoTextInput.setVisibility(permission.isEducationalInfoEditRollNo() ? View.VISIBLE : View.GONE);
        binding.boardRegNoTextInput.setVisibility(permission.isEducationalInfoEditBoardRegNo() ? View.VISIBLE : View.GONE);
        binding.boardRollNoTextInput.setVisibility(permission.isEducationalInfoEditBoardRollNo() ? View.VISIBLE : View.GONE);
        binding.srNoTextInput.setVisibility(permission.isEducationalInfoEditSrNo() ? View.VISIBLE : View.GONE);

        // If the data is missing or is of another type, the inputs stay empty and the listeners
        // below change nothing.
        if (getData() instanceof EducationInfoModel) {
            EducationInfoModel model = (EducationInfoModel) getData();
            // The fields are filled before any listener is added, so this prefill does not write
            // back into the model.
            binding.admissionNoTextInput.getEditText().setText(model.getAdmissionNo());
            binding.rollNoTextInput.getEditText().setText(model.getRollNo());
            binding.boardRegNoTextInput.getEditText().setText(model.getBoardRegNo());
            binding.boardRollNoTextInput.getEditText().setText(model.getBoardRollNo());
            binding.srNoTextInput.getEditText().setText(model.getSrNo());
        }

        // Each change replaces the model field with the full current text. Clearing an input sets
        // the field to an empty string, not null.
        addTextChangeListener(binding.admissionNoTextInput.getEditText(), text -> {
            if (getData() instanceof EducationInfoModel) ((EducationInfoModel) getData()).setAdmissionNo(text.toString());
        });
        addTextChangeListener(binding.rollNoTextInput.getEditText(), text -> {
            if (getData() instanceof EducationInfoModel) ((EducationInfoModel) getData()).setRollNo(text.toString());
        });
        addTextChangeListener(binding.boardRegNoTextInput.getEditText(), text -> {
            if (getData() instanceof EducationInfoModel) ((EducationInfoModel) getData()).setBoardRegNo(text.toString());
        });
        addTextChangeListener(binding.boardRollNoTextInput.getEditText(), text -> {
            if (getData() instanceof EducationInfoModel) ((EducationInfoModel) getData()).setBoardRollNo(text.toString());
        });
        addTextChangeListener(binding.srNoTextInput.getEditText(), text -> {
            if (getData() instanceof EducationInfoModel) ((EducationInfoModel) getData()).setSrNo(text.toString());
        });
    }

    @Override
    protected String getUpdateType() {
        // The section name for this screen.
        return "educational_info";
    }
}
