package com.renrira.ssms.student.edit.remarks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.renrira.ssms.databinding.ActivityEditStudentRemarksBinding;
import com.renrira.ssms.student.edit.AbstractStudentEditInfoActivity;

/**
 * Edits the remarks section of a student's profile. The profile permission has no remarks flag,
 * so the field always shows; what is typed goes into the RemarksInfoModel and is saved from the menu.
 */
public class EditStudentRemarksInfoActivity extends AbstractStudentEditInfoActivity {

    public static void start(Context context, Parcelable data) {
        context.startActivity(getIntent(context, data));
    }

    public static Intent getIntent(Context context, Parcelable data) {
        Intent intent = new Intent(context, EditStudentRemarksInfoActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEditStudentRemarksBinding binding = ActivityEditStudentRemarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Remarks", null, true);



        if (getData() instanceof RemarksInfoModel) {
            RemarksInfoModel model = (RemarksInfoModel) getData();
            binding.remarksTextInput.getEditText().setText(model.getRemarks());
        }

        addTextChangeListener(binding.remarksTextInput.getEditText(), text -> {
            if (getData() instanceof RemarksInfoModel) ((RemarksInfoModel) getData()).setRemarks(text.toString());
        });
    }

    @Override
    protected String getUpdateType() {
        return "remarks_info";
    }
}
