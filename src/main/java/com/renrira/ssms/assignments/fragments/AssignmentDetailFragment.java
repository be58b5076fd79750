/*
 * Shows one assignment's details, fetched from the server by its key, and can open the edit screen
 * for it. `newInstance` stores the key and an edit flag as arguments, and `onCreate` reads them
 * back. `onCreateView` binds the widgets, hides the edit controls when editing is not allowed,
 * then calls `refreshData`. On success, `refreshData` hands the parsed `Assignment` to
 * `updateView`, which fills every widget through the status, submission and section helpers.
 * Coming back from the edit screen under `EDIT_ASSIGNMENT` fetches the details again.
 */
package com.renrira.ssms.assignments.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.renrira.ssms.R;
import com.renrira.ssms.assignments.AddOrEditAssignmentActivity;
import com.renrira.ssms.assignments.adapter.AssignmentAttachmentAdapter;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.assignments.service.AssignmentService;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.helper.util.ZContext;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AssignmentDetailFragment extends BaseFragment implements ZContext {

    /**
     * Request code passed to `startActivityForResult` in `editAssignment` and matched in
     * `onActivityResult` to trigger a reload.
     */
    public static final int EDIT_ASSIGNMENT = 1;
    private TextView assignmentNameView;
    private TextView assignmentType;
    private View assignmentTypeLayout;
    private TextView descriptionView;
    private FlexboxLayout sectionsView;
    private TextView subjectNameView;
    private TextView teacherNameView;
    private MaterialRadioButton statusOnView;
    private MaterialRadioButton statusOffView;
    private MaterialRadioButton statusComingSoonView;
    private MaterialRadioButton submissionOnView;
    private MaterialRadioButton submissionOffView;
    private TextView startTimeView;
    private TextView dueTimeView;
    private AssignmentAttachmentAdapter attachmentAdapter;
    /**
     * Holds -1 when the fragment has no arguments, and that value is still sent to the detail
     * request.
     */
    private long assignmentPk;
    private View editAssignmentView;
    private View editAssignmentBottomActionView;
    /**
     * False without arguments, so the edit controls stay hidden unless `newInstance` was called
     * with true.
     */
    private boolean editAllowed;
    private TextView sectionCountView;
    private TextView marksView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keys read here must match the ones written in `newInstance`; if the bundle exists
        // but lacks the key, `getLong` yields 0 instead of -1.
        assignmentPk = getArguments() != null ? getArguments().getLong("assignment_pk") : -1;
        editAllowed = (getArguments() != null && getArguments().getBoolean("edit_allowed"));
    }

    /**
     * Factory that puts both values into the arguments bundle, so they come back through
     * `onCreate` when the fragment is re-created.
     */
    public static AssignmentDetailFragment newInstance(long assignmentPk, boolean editAllowed) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        args.putLong("assignment_pk", assignmentPk);
        args.putBoolean("edit_allowed", editAllowed);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assignment_details, container, false);
        assignmentNameView = view.findViewById(R.id.name);
        assignmentType = view.findViewById(R.id.assignmentType);
        assignmentTypeLayout = view.findViewById(R.id.assignmentTypeLayout);
        descriptionView = view.findViewById(R.id.description);
        sectionsView = view.findViewById(R.id.sections);
        subjectNameView = view.findViewById(R.id.subject);
        teacherNameView = view.findViewById(R.id.teacher);
        statusOnView = view.findViewById(R.id.on);
        statusOffView = view.findViewById(R.id.off);
        statusComingSoonView = view.findViewById(R.id.coming_soon);
        submissionOnView = view.findViewById(R.id.yes);
        submissionOffView = view.findViewById(R.id.no);
        startTimeView = view.findViewById(R.id.start_date_time);
        dueTimeView = view.findViewById(R.id.due_date_time);
        sectionCountView = view.findViewById(R.id.section_count);
        marksView = view.findViewById(R.id.marks);
        // The adapter starts with an empty list and is filled later by `updateView` through
        // `setData`.
        attachmentAdapter = new AssignmentAttachmentAdapter(this, getValidContext(), new ArrayList<>(), false);
        ExpandableHeightGridView listView = view.findViewById(R.id.attachments);
        listView.setExpanded(true);
        listView.setAdapter(attachmentAdapter);
        editAssignmentView = view.findViewById(R.id.edit_assignment);

        editAssignmentBottomActionView = view.findViewById(R.id.edit_action);
        // Both edit entry points are hidden. `updateView` still attaches listeners to them, but a
        // view that is gone cannot be clicked.
        if (!editAllowed) {
            editAssignmentView.setVisibility(View.GONE);
            editAssignmentBottomActionView.setVisibility(View.GONE);

        }

        // The load runs on every view creation, so a re-created view fetches fresh data rather
        // than reusing earlier state.
        refreshData();
        return view;
    }

    /**
     * Reads the user token on each call and shows a progress indicator before sending. Both
     * failure paths only hide the progress, so the widgets keep whatever they showed before. On
     * success, `updateView` runs before the progress is hidden.
     */
    public void refreshData() {
        User user = Util.getUser(getContext());
        AssignmentService assignmentService = ServiceLoader.createService(AssignmentService.class);
        Call<ZResponse> call = assignmentService.detail("mobile", user.getToken(), assignmentPk);
        showProgress("Loading...");
        // `Assignment.class` sets the type that `success` receives.
        call.enqueue(new CallbackHandlerImpl<Assignment>(getValidContext(), true, true, Assignment.class) {
            @Override
            protected void failure(Throwable t) {
                AssignmentDetailFragment.this.hideProgress();
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                AssignmentDetailFragment.this.hideProgress();
            }

            @Override
            protected void success(Assignment response) {
                updateView(response);
                AssignmentDetailFragment.this.hideProgress();
            }
        });
    }

    private void updateView(Assignment response) {
        assignmentNameView.setText(response.getName());
        // The type row is shown only when a type object exists and its name is non-empty; a null
        // type or an empty name hides the row.
        boolean hasAssignmentType = response.getAssignmentType() != null && !TextUtils.isEmpty(response.getAssignmentType().getName());
        assignmentTypeLayout.setVisibility(hasAssignmentType ? View.VISIBLE : View.GONE);
        if (hasAssignmentType) {
            assignmentType.setText(response.getAssignmentType().getName());
        }
        descriptionView.setText(response.getDescription());
        updateSections(response.getClasses());
        subjectNameView.setText(response.getSubject_name());
        teacherNameView.setText(response.getTeacher_name());
        updateStatusView(response.getStatus());
        updateSubmissionView(response.isSubmission());


        // One `Calendar` is reused for both timestamps, which are treated as epoch milliseconds by
        // `setTimeInMillis`.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(response.getStart_time());
        startTimeView.setText(DateUtil.socialDateFormat(cal.getTime(), true, true));

        cal.setTimeInMillis(response.getEnd_time());
        dueTimeView.setText(DateUtil.socialDateFormat(cal.getTime(), true, true));

        // A null mark clears the field instead of letting `String.valueOf` print "null".
        if (response.getMarks() != null) {
            marksView.setText(String.valueOf(response.getMarks()));
        } else {
            marksView.setText("");
        }

        attachmentAdapter.setData(response.getAttachments());

        // Listeners are replaced on every refresh and use the key from this response, not the
        // `assignmentPk` field.
        editAssignmentView.setOnClickListener(v -> editAssignment(response.getPk()));
        editAssignmentBottomActionView.setOnClickListener(v -> editAssignment(response.getPk()));
    }

    private void editAssignment(long assignmentPk) {
        Intent intent = new Intent(getValidContext(), AddOrEditAssignmentActivity.class);
        intent.putExtra("assignment_pk", assignmentPk);
        startActivityForResult(intent, EDIT_ASSIGNMENT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, including a cancelled edit, because only the request code
        // is checked.
        if (requestCode == EDIT_ASSIGNMENT)
            refreshData();
    }

    /**
     * Exactly one of the two radio buttons is visible and checked, so the pair works as a
     * read-only indicator.
     */
    private void updateSubmissionView(boolean submission) {
        if (submission) {
            submissionOnView.setChecked(true);
            submissionOnView.setVisibility(View.VISIBLE);
            submissionOffView.setVisibility(View.GONE);
        } else {
            submissionOnView.setVisibility(View.GONE);
            submissionOffView.setVisibility(View.VISIBLE);
            submissionOffView.setChecked(true);
        }
    }

    /**
     * Matching ignores case, so "published" counts as Published. Any other value, including null,
     * falls through to the coming-soon state.
     */
    private void updateStatusView(String status) {
        if ("Published".equalsIgnoreCase(status)) {
            statusOffView.setVisibility(View.GONE);
            statusComingSoonView.setVisibility(View.GONE);
            statusOnView.setVisibility(View.VISIBLE);
            statusOnView.setChecked(true);
        } else if ("Unpublished".equalsIgnoreCase(status)) {
            statusOffView.setVisibility(View.VISIBLE);
            statusOffView.setChecked(true);
            statusComingSoonView.setVisibility(View.GONE);
            statusOnView.setVisibility(View.GONE);
        } else {
            statusOffView.setVisibility(View.GONE);
            statusOnView.setVisibility(View.GONE);
            statusComingSoonView.setVisibility(View.VISIBLE);
            statusComingSoonView.setChecked(true);
        }
    }

    private void updateSections(List<ClassSection> classes) {
        // Clearing first keeps repeated refreshes from stacking duplicate section chips.
        sectionsView.removeAllViews();
        if (classes != null && classes.size() > 0) {
            sectionsView.setVisibility(View.VISIBLE);
            sectionCountView.setVisibility(View.VISIBLE);
            // For three classes the count reads "(3)".
            sectionCountView.setText(String.format("(%s)", classes.size()));
            LayoutInflater inflater = LayoutInflater.from(getValidContext());
            for (ClassSection aClass : classes) {
                // Inflating against `sectionsView` with attachToRoot false gives layout params
                // suited to the flexbox without attaching the view yet.
                View view = inflater.inflate(R.layout.layout_assignment_list_section, sectionsView, false);
                TextView textView = view.findViewById(R.id.class_name);
                // A class name "10" with section "A" is shown as "10-A".
                textView.setText(String.format("%s-%s", aClass.getClassname(), aClass.getSection()));
                // Adds the view found by the `class_name` id, not necessarily the inflated root.
                sectionsView.addView(textView);
            }
        } else {
            // With a null or empty list, both the chip area and the count are hidden.
            sectionCountView.setVisibility(View.GONE);
            sectionsView.setVisibility(View.GONE);
        }
    }
}
