/*
 * Loads one remark by the pk from the launch intent, binds it to the layout, and saves it back
 * when Save is pressed. The loaded remark is kept in a field, and save does nothing until the load
 * has set it. A successful save ends the screen with RESULT_OK so the screen that opened it can
 * refresh.
 */
package com.renrira.ssms.student_remarks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentRemarksDetailBinding;
import com.renrira.ssms.student_remarks.model.StudentRemark;
import com.renrira.ssms.student_remarks.repository.StudentRemarksRepository;
import com.renrira.ssms.util.Util;

import java.util.Collections;

/**
 * One remark in full: the student, its category, grade and text. The grade and text can be edited
 * and saved again.
 */
public class StudentRemarksDetailActivity extends BaseActivity {

    private static final String KEY_REMARKS_PK = "remarks_pk";

    private ActivityStudentRemarksDetailBinding binding;
    private StudentRemarksRepository repository;
    private StudentRemark remark;

    public static void start(Context context, long remarksPk) {
        Intent intent = new Intent(context, StudentRemarksDetailActivity.class);
        // The pk goes in as a long, and onCreate reads it back with getLongExtra under the same
        // key.
        intent.putExtra(KEY_REMARKS_PK, remarksPk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentRemarksDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Student Remarks", null, true);
        repository = new StudentRemarksRepository(this);

        binding.setLoading(true);
        // A missing extra reads as pk 0, which is passed on to the repository as it is.
        repository.detail(getIntent().getLongExtra(KEY_REMARKS_PK, 0), remark -> {
            binding.setLoading(false);
            // On a null result the screen stays open with an empty form and the field stays null,
            // so Save has no effect.
            if (remark == null) {
                Util.showToast(this, "Remark not found");
                return;
            }
            this.remark = remark;
            binding.setRemark(remark);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item is added in code without an id. Its own click listener handles the press, and
        // returning true consumes the click.
        menu.add("Save").setOnMenuItemClickListener(item -> {
            save();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    private void save() {
        if (remark == null) return;
        showProgress("Saving...");
        // The repository takes a list, so the single remark is wrapped in one. The callback hides
        // the progress first so it disappears on both success and failure.
        repository.save(Collections.singletonList(remark.toStudentRemarksServerModel()), success -> {
            hideProgress();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                Util.showToast(this, "Error Saving Remarks!");
            }
        });
    }
}
