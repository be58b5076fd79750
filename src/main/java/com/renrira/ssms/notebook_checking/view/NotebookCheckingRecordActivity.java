/*
 * Shows the notebook-checking records of one schedule, picked by the "pk" long extra, and lets the
 * user edit them in bulk before saving. onCreate wires the list and calls loadData, which asks the
 * repository for the schedule's detail, count and records and passes them to updateView.
 * updateView also stores the maximum marks that the marks dialog quotes. Menu actions change rows
 * through the adapter. Save validates the rows, sends the adapter's current list to the repository
 * and, on success, finishes with RESULT_OK so the caller can react.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.util.MenuUtils;
import com.renrira.ssms.common.util.RemarksUpdateDialogBuilder;
import com.renrira.ssms.databinding.ActivityNotebookCheckingRecordBinding;
import com.renrira.ssms.notebook_checking.adapter.NotebookRecordAdapter;
import com.renrira.ssms.notebook_checking.model.NotebookCheckingRecordData;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.util.Util;

public class NotebookCheckingRecordActivity extends BaseActivity {
    /**
     * The pk put here is read back by getSchedulePk, which treats zero or negative values as no
     * schedule.
     */
    public static void start(Context context, Long pk) {
        Intent intent = new Intent(context, NotebookCheckingRecordActivity.class);
        intent.putExtra("pk", pk);
        context.startActivity(intent);
    }

    ActivityNotebookCheckingRecordBinding binding;
    final NotebookRecordAdapter adapter = new NotebookRecordAdapter();
    /**
     * Set by updateView from the loaded detail; it stays null until data arrives or when the
     * detail is absent.
     */
    private String maxMarks;
    /**
     * Rewritten on every text change in the marks dialog and applied to all rows only when the
     * dialog confirms, so it keeps the last typed value between dialog openings.
     */
    private String allMarks;
    NotebookCheckingListRepository repository;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotebookCheckingRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Record");
        // Must exist before loadData, which calls the repository straight away.
        repository = new NotebookCheckingListRepository(this);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadData();
    }

    private void saveRecords() {
        // The adapter decides whether the rows are valid; if they are not, nothing is sent and no
        // progress is shown.
        if (!adapter.validate()) return;
        showProgress(true);
        repository.recordSave(getSchedulePk(), adapter.getCurrentList(), (notebookCheckingSaved -> {
            showProgress(false);
            if (notebookCheckingSaved) {
                // RESULT_OK tells a launcher registered for a result that the records were saved.
                setResult(RESULT_OK);
                finish();
            } else {
                Util.showToast(this, "Error Saving Data!");
            }
        }));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuUtils.addMenuItem(menu, "Save", item -> {
                    saveRecords();
                    return true;
                }).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        MenuUtils.addMenuItem(menu, "Check All", item -> {
                    // The listener flips the check state itself and then hands the new state to
                    // the adapter, so a first tap checks every row and a second tap unchecks them.
                    item.setChecked(!item.isChecked());
                    adapter.checkAll(item.isChecked());
                    return true;
                }).
                setCheckable(true).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);

        MenuUtils.addMenuItem(menu, "Submit All", item -> {
                    item.setChecked(!item.isChecked());
                    adapter.submitAll(item.isChecked());
                    return true;
                }).
                setCheckable(true).
                setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        MenuUtils.addMenuItem(menu, "Enter Marks...", item -> {
                    RemarksUpdateDialogBuilder.Config config = new RemarksUpdateDialogBuilder.Config()
                            .setTitle("Marks")
                            .setMessage("Please enter marks upto " + maxMarks)
                            .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .setEditTextHint("Enter marks here")
                            .setTextWatcher((s, start, before, count) -> allMarks = s == null ? null : s.toString());
                    // On confirm, the last text captured by the watcher is applied to every row,
                    // and success is reported back to the dialog.
                    new RemarksUpdateDialogBuilder(this)
                            .setConfig(config)
                            .setUpdateStatusListener(updateStatusListener -> {
                                adapter.setMarksAll(allMarks);
                                updateStatusListener.onSuccess(true);
                            }).show();
                    return true;
                }
        );
        return super.onCreateOptionsMenu(menu);
    }

    private void updateView(final NotebookCheckingRecordData notebookCheckingRecordData) {
        this.maxMarks = notebookCheckingRecordData.getDetail() != null ? notebookCheckingRecordData.getDetail().getValue_max_marks() : null;
        if (notebookCheckingRecordData.getCount() != null)
            binding.setCountData(notebookCheckingRecordData.getCount());
        if (notebookCheckingRecordData.getDetail() != null)
            binding.setDetailData(notebookCheckingRecordData.getDetail());

        // Records are added after the count and detail bindings are set, and
        // executePendingBindings pushes those values to the views at once.
        adapter.addAll(notebookCheckingRecordData.getRecords());
        binding.executePendingBindings();
    }

    private void loadData() {
        showProgress(true);
        repository.recordDetail(getSchedulePk(), notebookCheckingData -> {
            // A null result leaves the screen unchanged, but the progress is hidden either way.
            if (notebookCheckingData != null) {
                updateView(notebookCheckingData);
            }
            hideProgress();
        });
    }

    private Number getSchedulePk() {
        // A missing extra yields -1, and any value of zero or below becomes null before it reaches
        // the repository.
        long schedulePk = getIntent().getLongExtra("pk", -1);
        return schedulePk <= 0 ? null : schedulePk;
    }

}
