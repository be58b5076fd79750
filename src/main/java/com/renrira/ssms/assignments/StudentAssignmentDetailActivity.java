/*
 * Shows one assignment to the logged-in student and lets them submit written remarks. refreshData
 * fetches the detail and hands it to updateView, which fills the views and decides which parts
 * show. It also fills three attachment grids: the set attachments, the student's submitted files
 * and the files the teacher returned. submit posts the remarks and then calls refreshData, so the
 * screen switches to its submitted state. The assignment key in assignmentPk is read once in
 * onCreate and is used by both calls.
 */
package com.renrira.ssms.assignments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonObject;
import com.renrira.ssms.SweetAlert.SweetAlertErrorDialog;
import com.renrira.ssms.SweetAlert.SweetAlertSuccessDialog;
import com.renrira.ssms.assignments.adapter.AssignmentAttachmentAdapter;
import com.renrira.ssms.assignments.model.StudentAssignment;
import com.renrira.ssms.assignments.service.AssignmentService;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStudentAssignmentDetailBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.util.ZContext;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.SwipeRefreshLayoutTheme;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/**
 * One assignment of the logged-in student: what was set, what the student submitted and the
 * teacher's reply. While no submission exists and the assignment takes one, the student can send
 * remarks. Opened from the list with "assignment_pk", or from a notification with
 * "param_assignment_pk".
 */
public class StudentAssignmentDetailActivity extends BaseActivity implements ZContext {

    /**
     * The list adapter puts the assignment key under this extra.
     */
    public static final String ASSIGNMENT_PK = "assignment_pk";

    private ActivityStudentAssignmentDetailBinding binding;
    /**
     * Three grids, each with its own adapter: the attachments that were set, the files the student
     * submitted and the files the teacher returned after checking.
     */
    private AssignmentAttachmentAdapter attachmentAdapter, submittedAdapter, checkedAdapter;
    private long assignmentPk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStudentAssignmentDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Assignment", null, true);

        // A missing extra gives 0. Only then, or when the key is negative, is the notification
        // extra used. For example, " 42 " is trimmed and parsed to 42.
        assignmentPk = getIntent().getLongExtra(ASSIGNMENT_PK, 0);
        String param = getIntent().getStringExtra("param_assignment_pk");
        if (assignmentPk <= 0 && param != null) {
            assignmentPk = Long.parseLong(param.trim());
        }

        attachmentAdapter = newAdapter(binding.assignmentAttachments);
        submittedAdapter = newAdapter(binding.submittedAttachments);
        checkedAdapter = newAdapter(binding.checkedAttachments);
        // The file grid stays hidden because submit sends an empty file map. Only the remarks are
        // sent.
        binding.fileSelectorGrid.setVisibility(View.GONE);

        binding.submitAssignment.setOnClickListener(v -> submit());
        // Pull-to-refresh reloads the same assignment through the same path as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener(this::refreshData);
        SwipeRefreshLayoutTheme.applyTo(binding.swipeRefreshLayout);
        refreshData();
    }

    /**
     * Each grid starts with an empty list, which updateView later replaces.
     */
    private AssignmentAttachmentAdapter newAdapter(com.renrira.ssms.extended.ExpandableHeightGridView grid) {
        AssignmentAttachmentAdapter adapter = new AssignmentAttachmentAdapter(this, this, new ArrayList<>(), false);
        grid.setExpanded(true);
        grid.setAdapter(adapter);
        return adapter;
    }

    /**
     * Every outcome, whether success, an error reply or a failed call, ends in stopProgress. A
     * load started from the swipe gesture therefore never leaves the spinner running.
     */
    private void refreshData() {
        showProgress("Loading...");
        ServiceLoader.createService(AssignmentService.class)
                .studentAssignmentDetail("mobile", Util.getUser(this).getToken(), assignmentPk)
                .enqueue(new CallbackHandlerImpl<StudentAssignment>(this, true, true, StudentAssignment.class) {
                    @Override
                    protected void success(StudentAssignment response) {
                        stopProgress();
                        updateView(response);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        stopProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        stopProgress();
                    }
                });
    }

    /**
     * A load can start from onCreate, from a swipe or after a submit, so both the progress dialog
     * and the swipe spinner are cleared.
     */
    private void stopProgress() {
        hideProgress();
        binding.swipeRefreshLayout.setRefreshing(false);
    }

    private void updateView(StudentAssignment a) {
        binding.name.setText(a.getName());
        // The type label shows only when the type has a non-empty name.
        boolean hasType = a.getAssignmentType() != null && !TextUtils.isEmpty(a.getAssignmentType().getName());
        binding.assignmentType.setVisibility(hasType ? View.VISIBLE : View.GONE);
        if (hasType) binding.assignmentType.setText(a.getAssignmentType().getName());
        binding.description.setText(a.getDescription());
        // An end time of 0 or less leaves the due date blank.
        binding.dueDate.setText(a.getEnd_time() > 0 ? DateUtil.socialDateFormat(new Date(a.getEnd_time()), true, true) : null);

        boolean marked = a.getMarks() != null;
        binding.marksLabel.setVisibility(marked ? View.VISIBLE : View.GONE);
        binding.marks.setVisibility(marked ? View.VISIBLE : View.GONE);
        if (marked) {
            // With obtained marks 18 out of 20, this shows "18 / 20". Before marking it shows just
            // "20".
            binding.marks.setText(a.getObtained_marks() != null
                    ? String.format("%s / %s", a.getObtained_marks(), a.getMarks())
                    : String.valueOf(a.getMarks()));
        }

        attachmentAdapter.setData(emptyOr(a.getAttachments()));
        binding.attachmentLabel.setVisibility(attachmentAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);

        // The assignment counts as submitted once submitted_on is above 0. After that the remarks
        // box is locked, the submit button is hidden and the status message shows. The submission
        // section shows only when the assignment takes submissions.
        boolean submitted = a.getSubmitted_on() > 0;
        binding.submissionLayout.setVisibility(a.isSubmission() ? View.VISIBLE : View.GONE);
        binding.submissionDateLayout.setVisibility(submitted ? View.VISIBLE : View.GONE);
        binding.submittedOn.setText(submitted ? DateUtil.socialDateFormat(new Date(a.getSubmitted_on()), true, true) : null);
        binding.studentRemarks.setText(a.getStudent_remarks());
        binding.studentRemarks.setEnabled(!submitted);
        binding.submitAssignment.setVisibility(a.isSubmission() && !submitted ? View.VISIBLE : View.GONE);
        binding.submissionMessage.setVisibility(submitted ? View.VISIBLE : View.GONE);
        // The message changes from "Submitted" to "Checked by the teacher" once isChecked is true.
        binding.submissionMessage.setText(submitted ? (a.isChecked() ? "Checked by the teacher" : "Submitted") : null);

        submittedAdapter.setData(emptyOr(a.getSubmitted_attachments()));
        binding.submittedAttachmentLabel.setVisibility(submittedAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.submittedAttachmentCount.setText(String.valueOf(submittedAdapter.getCount()));

        // The reply card shows when the teacher wrote remarks or returned at least one file.
        boolean replied = !TextUtils.isEmpty(a.getTeacher_remarks()) || !emptyOr(a.getChecked_attachments()).isEmpty();
        binding.teacherReplyCardView.setVisibility(replied ? View.VISIBLE : View.GONE);
        binding.teacherRemarks.setText(a.getTeacher_remarks());
        checkedAdapter.setData(emptyOr(a.getChecked_attachments()));
        binding.checkedAttachmentLabel.setVisibility(checkedAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Swaps a null list for an empty one, so the adapters and the isEmpty check never get null.
     */
    private static <T> java.util.List<T> emptyOr(java.util.List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    /**
     * Empty or whitespace-only remarks stop here with an error on the field. Otherwise the body is
     * the JSON {"assignment_pk": 42, "remarks": "..."} sent as plain text, with no files.
     */
    private void submit() {
        String remarks = binding.studentRemarks.getText().toString().trim();
        if (TextUtils.isEmpty(remarks)) {
            binding.studentRemarks.setError("Write your answer or remarks.");
            return;
        }
        JsonObject data = new JsonObject();
        data.addProperty("assignment_pk", assignmentPk);
        data.addProperty("remarks", remarks);
        showProgress("Submitting...");
        ServiceLoader.createService(AssignmentService.class)
                .submitAssignment("mobile", Util.getUser(this).getToken(), new HashMap<>(),
                        RequestBody.create(MediaType.parse("text/plain"), data.toString()))
                .enqueue(new CallbackHandlerImpl<CallResponse>(this, true, true, CallResponse.class) {
                    @Override
                    protected void success(CallResponse response) {
                        hideProgress();
                        new SweetAlertSuccessDialog(StudentAssignmentDetailActivity.this)
                                .setContentText("Assignment submitted.").show();
                        // RESULT_OK tells the calling list to reload. refreshData then redraws
                        // this screen as submitted and hides the button.
                        setResult(RESULT_OK);
                        refreshData();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                        new SweetAlertErrorDialog(StudentAssignmentDetailActivity.this)
                                .setContentText("Could not submit the assignment.").show();
                    }
                });
    }
}
