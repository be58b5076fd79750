/*
 * Shows one row per student for the exam skill chosen on the previous screen, using the
 * ExamSkillDetails unpacked from the launching intent. Marks can be edited through the adapter.
 * Save exists only when the details allow uploads. Saving first closes the keyboard and validates
 * every row. Valid rows become ExamSkill records tied to the child skill and term, which the
 * repository then saves. Success returns RESULT_OK and closes the screen. Invalid input opens an
 * error dialog instead.
 */
package com.renrira.ssms.skills;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityUploadExamSkillMarksBinding;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.skills.adapter.UploadExamSkillMarksAdapter;
import com.renrira.ssms.skills.model.ExamSkill;
import com.renrira.ssms.skills.model.ExamSkillDetails;
import com.renrira.ssms.skills.model.ExamSkillResult;
import com.renrira.ssms.skills.service.ExaminationRepository;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UploadExamSkillMarksActivity extends BaseActivity {

    /**
     * Formats marks with a '.' separator whatever the device locale, without grouping and without
     * trailing zeros; with the default limit of three fraction digits, 12.0 shows as "12", 1234.5
     * as "1234.5" and 7.12345 as "7.123".
     */
    private static final DecimalFormat decimalFormatter = new DecimalFormat();

    static {
        decimalFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormatter.setMinimumFractionDigits(0);
        decimalFormatter.setGroupingUsed(false);
    }

    private ActivityUploadExamSkillMarksBinding binding;
    private ExaminationRepository repository;
    private ExamSkillDetails skillDetails;
    private UploadExamSkillMarksAdapter uploadMarksAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadExamSkillMarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must come before settingLayout and before the options menu is built, since both read
        // skillDetails.
        this.skillDetails = ExamSkillDetails.fromIntent(getIntent());
        setupToolbar("Upload Exam Skill", null, true);
        repository = new ExaminationRepository(this);
        settingLayout();
    }

    private void dismissKeyboard() {
        Util.hideSoftKeyboard(getCurrentFocus());
    }

    private void settingLayout() {
        binding.testName.setText(String.format("%s (%s)", skillDetails.termName, skillDetails.skillName));
        // The first result's maximum stands for the whole list; with no results it is 0, and %s on
        // a double prints, say, 25.0 as "Marks (25.0)".
        double maxMarks = (skillDetails.examSkills == null || skillDetails.examSkills.isEmpty()) ? 0 : skillDetails.examSkills.get(0).getMaxMarks();
        binding.marksFrom.setText(String.format("Marks (%s)", maxMarks));

        binding.testMarksListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.testMarksListView.setHasFixedSize(true);

        // measure(0, 0) measures the header with both dimensions unspecified; its height becomes
        // the list's top padding so the first row starts below the header.
        binding.listHeader.measure(0, 0);
        int headerHeight = binding.listHeader.getMeasuredHeight();
        binding.testMarksListView.setPadding(0, headerHeight, 0, 0);

        uploadMarksAdapter = new UploadExamSkillMarksAdapter(skillDetails.examSkills, skillDetails.uploadExamSkill, decimalFormatter);
        binding.testMarksListView.setAdapter(uploadMarksAdapter);
    }

    private void uploadResult() {
        List<ExamSkill> uploadList = new ArrayList<>();

        // Every adapter row becomes one ExamSkill; the existing marks pk is carried over as the
        // record pk, while the skill pk is the child skill, not the parent.
        for (ExamSkillResult eachResult : uploadMarksAdapter.getExamResults()) {
            ExamSkill upload = new ExamSkill();
            upload.setMarks(eachResult.getMarksAsDouble());
            upload.setStudentPk(eachResult.getStudent_pk());
            upload.setExamSkillPk(skillDetails.childSkillPk);
            upload.setExamTermPk(skillDetails.termPk);
            upload.setPk(eachResult.getExamStudentMarksPk());
            uploadList.add(upload);
        }

        showProgress(true);

        repository.saveExamSkill(uploadList, success -> {
            showProgress(false);
            if (success) {
                Util.showToast(this, "Result Uploaded Successfully");
                // RESULT_OK tells the launching screen that the upload succeeded.
                setResult(RESULT_OK);
                finish();
            } else {
                // On failure the screen stays open and the edits are kept, so the user can retry
                // Save.
                Util.showToast(this, "Error Uploading Result.");
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Without upload permission no Save item is added, and the screen stays read-only for
        // saving.
        if (skillDetails.uploadExamSkill) {
            MenuItem item = menu.add("Save");
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setOnMenuItemClickListener(menuItem -> {
                onClickSave();
                return true;
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    private void onClickSave() {
        // The keyboard is closed before validation runs against the adapter's data.
        dismissKeyboard();
        boolean valid = uploadMarksAdapter.validate();
        if (valid) {
            uploadResult();
        } else {
            showError();
        }
    }

    private void showError() {
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("Error");
        builder.setMessage("Some marks fields are invalid");
        builder.setNegativeButton("OK", (dialog, which) -> dialog.dismiss());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DefaultOnShowListener());
        dialog.show();
    }
}
