/*
 * Shows the exam results passed in by ExamMarksActivity in an editable list and posts the marks
 * and statuses back as JSON. onCreate reads the results list and the lock flag, and settingLayout
 * reads the remaining extras and builds the header and the UploadExamMarksAdapter over the same
 * examList instance that uploadResult later serialises. The Save and Mark All actions exist only
 * when the results are not locked. Save first validates through the adapter, and a successful
 * upload sets RESULT_OK and finishes, which makes the caller reset its page.
 */
package com.renrira.ssms.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.databinding.ActivityUploadExamResultMarksBinding;
import com.renrira.ssms.exam.adapters.UploadExamMarksAdapter;
import com.renrira.ssms.exam.repository.AcademicsRepository;
import com.renrira.ssms.helper.util.DefaultOnShowListener;
import com.renrira.ssms.model.ExamResult;
import com.renrira.ssms.util.Util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.Consumer;

public class UploadExamResultMarksActivity extends BaseActivity {

    private ActivityUploadExamResultMarksBinding binding;

    /**
     * Shared by every instance and handed to the adapter: US symbols give a '.' separator,
     * grouping is off, and no fraction digits are forced, so 1234.0 formats as "1234".
     */
    private static final DecimalFormat decimalFormatter = new DecimalFormat();

    static {
        decimalFormatter.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormatter.setMinimumFractionDigits(0);
        decimalFormatter.setGroupingUsed(false);
    }

    private PopupMenu statusPopupMenu;
    private AcademicsRepository repository;
    private ArrayList<ExamResult> examList;
    private boolean uploadExamResult;
    private UploadExamMarksAdapter uploadMarksAdapter;
    private long examPk;
    private long sectionPk;
    private double MaxMarks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUploadExamResultMarksBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repository = new AcademicsRepository(this);

        examList = getIntent().getParcelableArrayListExtra("exam_list");
        // The lock flag is inverted, and a missing extra means the results are editable.
        uploadExamResult = !getIntent().getBooleanExtra("result_lock", false);
        settingLayout();
    }

    private void dismissKeyboard() {
        Util.hideSoftKeyboard(getCurrentFocus());
    }

    // Displaying all the screen objects on activity_upload_exam_result_marks.xml
    private void settingLayout() {
        setupToolbar("Upload Exam Result", null, true);

        Intent intent = getIntent();
        // Missing extras fall back to 0.
        examPk = intent.getLongExtra("exam_pk", 0);
        sectionPk = intent.getLongExtra("section_pk", 0);
        MaxMarks = intent.getDoubleExtra("MaxMarks", 0);
        String className = intent.getStringExtra("ClassName");
        String exam = intent.getStringExtra("TestName");
        binding.testName.setText(String.format("%s (%s)", className, exam));
        // A double goes through %s, so 50 is shown as "Marks (50.0)".
        binding.marksFrom.setText(String.format("Marks (%s)", MaxMarks));

        binding.testMarksListView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.testMarksListView.setHasFixedSize(true);

        // measure(0, 0) uses unspecified specs to get the header's natural height before layout;
        // the list is then padded by that height at the top.
        binding.listHeader.measure(0, 0);
        int height = binding.listHeader.getMeasuredHeight();
        binding.testMarksListView.setPadding(0, height, 0, 0);

        uploadMarksAdapter = new UploadExamMarksAdapter(UploadExamResultMarksActivity.this, examList, MaxMarks, uploadExamResult, decimalFormatter);
        binding.testMarksListView.setAdapter(uploadMarksAdapter);
    }

    // Uploading Exam Results to API.
    private void uploadResult() {
        JsonObject rootJsonObject = new JsonObject();
        rootJsonObject.addProperty("exam_pk", examPk);
        rootJsonObject.addProperty("section_pk", sectionPk);
        // examList is serialised at save time, so it reflects whatever state the list holds at
        // that moment.
        rootJsonObject.add("exam_result", toJsonArray(examList));
        showProgress(true);
        repository.uploadExamResult(rootJsonObject.toString(), success -> {
            showProgress(false);
            if (success) {
                Util.showToast(UploadExamResultMarksActivity.this, "Result Uploaded Successfully");
                // RESULT_OK is what triggers the reset in ExamMarksActivity.onActivityResult.
                setResult(RESULT_OK);
                finish();
            } else {
                Util.showToast(UploadExamResultMarksActivity.this, "Error Uploading Result.");
            }
        });
    }

    private JsonArray toJsonArray(ArrayList<ExamResult> examResults) {
        JsonArray array = new JsonArray();
        for (ExamResult examResult : examResults) {
            JsonObject object = new JsonObject();

            // A null mark leaves the "marks" key out of that entry rather than sending a value.
            if (examResult.getMarks() != null)
                object.addProperty("marks", examResult.getMarksAsDouble());
            object.addProperty("status", examResult.getStatus());
            object.addProperty("student_pk", examResult.getStudent_pk());
            object.addProperty("pk", examResult.getPk());
            array.add(object);
        }
        return array;
    }

    // Adds the Mark All and Save actions when results can still be edited
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (uploadExamResult) {
            // Mark All gets a generated id so its toolbar view can be looked up as the popup
            // anchor; Save is added with the default id.
            MenuItem menuItemMarkAll = menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, "Mark All");
            MenuItem menuItemSave = menu.add("Save");
            menuItemSave.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItemMarkAll.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            menuItemMarkAll.setIcon(R.drawable.ic_round_playlist_add_check_24);
            menuItemSave.setOnMenuItemClickListener(menuItem -> {
                onClickSave();
                return true;
            });
            menuItemMarkAll.setOnMenuItemClickListener(menuItem -> {
                // The chosen status title is applied to every row through setAllStatus.
                buildOrGetPopUpMenu(menuItem, R.array.attendance_status, status -> uploadMarksAdapter.setAllStatus(status)).show();
                return true;
            });
        }
        return super.onCreateOptionsMenu(menu);
    }

    // Displays Popup after selecting Mark All option
    private PopupMenu buildOrGetPopUpMenu(MenuItem menuItem, int resArray, Consumer<String> statusConsumer) {
        // Built once and cached, so later calls ignore their arguments and return the first popup.
        if (statusPopupMenu == null) {
            CharSequence[] statusArray = getResources().getTextArray(resArray);
            statusPopupMenu = new PopupMenu(this, toolbar.findViewById(menuItem.getItemId()));
            Menu menu = statusPopupMenu.getMenu();
            for (CharSequence status : statusArray) {
                // Each item id is the hash code of its status text, and that id is what the click
                // handler passes on to set the other items' checked state.
                menu.add(Menu.NONE, status.hashCode(), Menu.NONE, status).setCheckable(true);
            }

            statusPopupMenu.setOnMenuItemClickListener(statusItem -> {
                // The clicked item is checked and MenuUtils is called with false and this item's
                // id for the rest of the menu, then the status title is passed to the consumer.
                statusItem.setChecked(true);
                MenuUtils.setItemsCheckedExcept(menu, false, statusItem.getItemId());
                statusConsumer.accept(statusItem.getTitle().toString());
                return true;
            });
        }
        return statusPopupMenu;
    }

    private void onClickSave() {
        dismissKeyboard();
        // Invalid marks open the error dialog and send no request.
        if (uploadMarksAdapter.validate()) {
            uploadResult();
        } else {
            showError();
        }
    }

    private void showError() {
        MaterialAlertDialogBuilder adb = new MaterialAlertDialogBuilder(this);

        adb.setTitle("Error");
        adb.setMessage("Some marks fields are invalid");

        adb.setNegativeButton("OK", (dialogInterface, which) ->
                dialogInterface.dismiss());

        AlertDialog alertDialog = adb.create();

        alertDialog.setOnShowListener(new DefaultOnShowListener());
        alertDialog.show();
    }
}
