/*
 * Shows and edits first name, last name, gender, date of birth and place of birth of a student
 * profile. The model arrives under the "data" extra set by start or getIntent, and getData() reads
 * it back. onCreate hides inputs the permission forbids, fills every input from the model, and
 * then adds listeners that copy each change into that same model. The base class does the saving
 * and takes the section key from getUpdateType.
 */
package com.renrira.ssms.student.edit.personalInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.renrira.ssms.databinding.ActivityEditStudentPersonalInfoBinding;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

/**
 * Edits the personal info section of a student's profile. Each field shows only when the
 * profile permission allows it; what is typed goes into the PersonalInfoModel and is saved from the menu.
 */
public class EditStudentPersonalInfoActivity extends AbstractStudentEditInfoActivity {

    public static void start(Context context, Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    /**
     * Only the model is put into the intent, under the key "data"; this screen reads nothing else
     * from it.
     */
    public static Intent getIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, EditStudentPersonalInfoActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditStudentPersonalInfoBinding binding = ActivityEditStudentPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Personal Info", null, true);

        // The permission only decides visibility, so a hidden input is still prefilled and its
        // listener still writes to the model.
        MyProfilePermission permission = getMyProfilePermission();
        binding.firstNameTextInput.setVisibility(permission.isPersonalInfoEditFirstName() ? View.VISIBLE : View.GONE);
        binding.lastNameTextInput.setVisibility(permission.isPersonalInfoEditLastName() ? View.VISIBLE : View.GONE);
        binding.genderTextInput.setVisibility(permission.isPersonalInfoEditGender() ? View.VISIBLE : View.GONE);
        binding.dobTextInput.setVisibility(permission.isPersonalInfoEditDob() ? View.VISIBLE : View.GONE);
        // The place-of-birth input uses the permission flag named isPersonalInfoEditBirthOfPlace,
        // which is matched here with the birth place field.
        binding.placeOfBirthTextInput.setVisibility(permission.isPersonalInfoEditBirthOfPlace() ? View.VISIBLE : View.GONE);

        // With null data or a different model type the check is false, and every input stays
        // empty.
        if (getData() instanceof PersonalInfoModel) {
            PersonalInfoModel model = (PersonalInfoModel) getData();
            binding.firstNameTextInput.getEditText().setText(model.getFirstName());
            binding.lastNameTextInput.getEditText().setText(model.getLastName());
            binding.genderTextInput.getEditText().setText(model.getGender());
            // The date of birth is shown exactly as the model stores it. This screen does no date
            // parsing or formatting.
            binding.dobTextInput.getEditText().setText(model.getDob());
            binding.placeOfBirthTextInput.getEditText().setText(model.getBirthPlace());
        }

        // The listeners are added after the prefill. Each one checks the model type again and
        // stores the full text as a string, so an emptied input becomes "" in the model.
        addTextChangeListener(binding.firstNameTextInput.getEditText(), text -> {
            if (getData() instanceof PersonalInfoModel) ((PersonalInfoModel) getData()).setFirstName(text.toString());
        });
        addTextChangeListener(binding.lastNameTextInput.getEditText(), text -> {
            if (getData() instanceof PersonalInfoModel) ((PersonalInfoModel) getData()).setLastName(text.toString());
        });
        addTextChangeListener(binding.genderTextInput.getEditText(), text -> {
            if (getData() instanceof PersonalInfoModel) ((PersonalInfoModel) getData()).setGender(text.toString());
        });
        // The date of birth is taken as free text with no check, so whatever is typed is what the
        // model will hold when it is saved.
        addTextChangeListener(binding.dobTextInput.getEditText(), text -> {
            if (getData() instanceof PersonalInfoModel) ((PersonalInfoModel) getData()).setDob(text.toString());
        });
        addTextChangeListener(binding.placeOfBirthTextInput.getEditText(), text -> {
            if (getData() instanceof PersonalInfoModel) ((PersonalInfoModel) getData()).setBirthPlace(text.toString());
        });
    }

    @Override
    protected String getUpdateType() {
        // The section key returned to the base class, which is different from the
        // "identification_info" key of the identity screen.
        return "personal_info";
    }
}
