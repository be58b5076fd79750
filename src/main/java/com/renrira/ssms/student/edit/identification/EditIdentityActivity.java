/*
 * Shows and edits the Aadhaar, voter card and family id of a student profile. The start and
 * getIntent helpers put the model under the "data" extra, and onCreate reads it back through the
 * inherited getData(). onCreate first hides the inputs the permission does not allow, then fills
 * each input from the model, then registers listeners that copy every change back into the same
 * model. Saving is left to the base class, which gets this section's key from getUpdateType.
 */
package com.renrira.ssms.student.edit.identification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.renrira.ssms.databinding.ActivityEditStudentIdentificationInfoBinding;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;
import com.renrira.ssms.user.student.MyProfilePermission;

/**
 * Edits the identification section of a student's profile. Each field shows only when the
 * profile permission allows it; what is typed goes into the IdentityModel and is saved from the menu.
 */
public class EditIdentityActivity extends AbstractStudentEditInfoActivity {

    /**
     * Builds the intent with getIntent and starts it straight from the given context.
     */
    public static void start(Context context, Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    public static Intent getIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, EditIdentityActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditStudentIdentificationInfoBinding binding = ActivityEditStudentIdentificationInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Identification", null, true);

        // Only visibility depends on the permission: a hidden input is still filled and still has
        // its listener, and GONE also removes the space it would take.
        MyProfilePermission permission = getMyProfilePermission();
        binding.aadhaarIdTextInput.setVisibility(permission.isIdentificationInfoEditAadhaarId() ? View.VISIBLE : View.GONE);
        binding.voterIdTextInput.setVisibility(permission.isIdentificationInfoEditVoterId() ? View.VISIBLE : View.GONE);
        binding.familyIdTextInput.setVisibility(permission.isIdentificationInfoEditFamilyId() ? View.VISIBLE : View.GONE);

        // instanceof is false for null and for any other model type, so in either case the inputs
        // stay empty and nothing is cast.
        if (getData() instanceof IdentityModel) {
            IdentityModel model = (IdentityModel) getData();
            binding.aadhaarIdTextInput.getEditText().setText(model.getAadhaarNo());
            binding.voterIdTextInput.getEditText().setText(model.getVoterCardNo());
            binding.familyIdTextInput.getEditText().setText(model.getFamilyUID());
        }

        // Registered after the prefill, and each listener repeats the instanceof check when the
        // text changes. It writes the whole current text, so clearing an input stores an empty
        // string and not null.
        addTextChangeListener(binding.aadhaarIdTextInput.getEditText(), text -> {
            if (getData() instanceof IdentityModel) ((IdentityModel) getData()).setAadhaarNo(text.toString());
        });
        addTextChangeListener(binding.voterIdTextInput.getEditText(), text -> {
            if (getData() instanceof IdentityModel) ((IdentityModel) getData()).setVoterCardNo(text.toString());
        });
        addTextChangeListener(binding.familyIdTextInput.getEditText(), text -> {
            if (getData() instanceof IdentityModel) ((IdentityModel) getData()).setFamilyUID(text.toString());
        });
    }

    @Override
    protected String getUpdateType() {
        // The section key this screen gives the base class; the two other edit screens here return
        // "personal_info" and "remarks_info".
        return "identification_info";
    }
}
