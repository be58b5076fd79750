/*
 * Creates a new assignment or edits an existing one, collecting name, description, sections,
 * subject, optional teacher, status, submission flag, start and due times, marks, optional type
 * and attachments. onCreate either loads an assignment by the primary-key extra through
 * refreshData or builds a default one, and updateView copies that model into the form. Selectors,
 * pickers and attachment flows then write back into the same assignment field as the user acts.
 * Child screens for sections, subject, teacher, attachment titles and video choice report back
 * through onActivityResult, keyed by request code. On save, makePostDataPair validates the form,
 * folds the remaining fields into the model and builds a JSON payload plus a map of file parts,
 * which saveAssignment hands to Assignment.save.
 */
package com.renrira.ssms.assignments;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.R;
import com.renrira.ssms.SweetAlert.SweetAlertErrorDialog;
import com.renrira.ssms.SweetAlert.SweetAlertSuccessDialog;
import com.renrira.ssms.SweetAlert.SweetAlertWarningDialog;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.assignments.adapter.AssignmentAttachmentAdapter;
import com.renrira.ssms.assignments.model.Assignment;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.common.model.Employee;
import com.renrira.ssms.common.util.CircularProgressDrawables;
import com.renrira.ssms.extended.ExpandableHeightGridView;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.helper.ImageWithEditTextActivity;
import com.renrira.ssms.helper.picker.DateTimePicker;
import com.renrira.ssms.helper.picker.FilePicker;
import com.renrira.ssms.helper.util.ZContext;
import com.renrira.ssms.model.AttachmentData;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Constants;
import com.renrira.ssms.util.DateUtil;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.views.editText.configuration.DropDownEditTextConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddOrEditAssignmentActivity extends BaseActivity implements ZContext {

    /**
     * Intent extra key holding the assignment's primary key. A value above zero switches the
     * screen to edit mode, while a missing extra reads as 0 and means create.
     */
    public static final String ASSIGNMENT_PK = "assignment_pk";

    /**
     * Model being edited and the only source for the saved payload. It stays null while an
     * edit-mode load is pending or after that load fails, which is why the click handlers and
     * pickers check it before acting.
     */
    private Assignment assignment;

    private TextView dueDateTimeView, startDateTimeView, attachmentCount;
    private AssignmentAttachmentAdapter attachmentAdapter;
    private DateTimePicker startTimePicker, endTimePicker;
    private NestedScrollView scrollView;
    private FilePicker filePicker;
    /**
     * Content URI of an attachment between picking it and adding it. It is set by the file picker
     * hook or by the attachment result, read when the title screen returns, and reset to null once
     * the attachment is added. It is kept in the instance state because the activity can be
     * recreated while the camera or title screen is in front.
     */
    private Uri attachmentUri;
    private User user;
    /**
     * Both flags are read once, shouldAskAssignmentType in onCreate and askTeacher in
     * updateAskTeacherView; isValid uses them to decide whether a type and a teacher are required.
     */
    private boolean shouldAskAssignmentType;
    private TextInputLayout assignmentTypeInput;
    private boolean askTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_or_edit_assignment);
        // Restores the pending URI, so a camera capture or title result that arrives after
        // recreation still refers to the file picked before.
        if (savedInstanceState != null) {
            attachmentUri = savedInstanceState.getParcelable("attachment_uri");
        }

        setupToolbar();

        shouldAskAssignmentType = AppContextHelper.shouldAskAssignmentType(this);

        scrollView = findViewById(R.id.scroll_view);
        attachmentCount = findViewById(R.id.attachment_count);
        startDateTimeView = findViewById(R.id.start_date_time);
        dueDateTimeView = findViewById(R.id.due_date_time);

        assignmentTypeInput = findViewById(R.id.assignmentType);

        // The type field stays disabled until the type list request finishes;
        // populateAssignmentTypesIn re-enables it on success and on failure.
        assignmentTypeInput.setEnabled(false);
        populateAssignmentTypesIn(assignmentTypeInput);

        View subjectView = findViewById(R.id.subject_view);

        View sectionSelectionLayout = findViewById(R.id.section_selection_layout);

        ExpandableHeightGridView attachments = findViewById(R.id.attachments);
        long assignmentPk = getIntent().getLongExtra(ASSIGNMENT_PK, 0);

        // Both selectors work from the assignment's current sections, so their rows do nothing
        // until a model exists.
        sectionSelectionLayout.setOnClickListener(v -> {
            if (assignment != null) {
                selectSections();
            }
        });

        subjectView.setOnClickListener(v -> {
            if (assignment != null){
                selectSubject();
            }
        });

        updateAskTeacherView();

        attachments.setExpanded(true);

        // The adapter is created in its editable mode (the trailing true). Its delete hook
        // recounts the remaining items to keep the '(n)' label in step, and hides the label once
        // the list is empty.
        attachmentAdapter = new AssignmentAttachmentAdapter(this, this, new ArrayList<>(), true){
            @Override
            public void onAttachmentDelete(AttachmentData attachmentData) {
                int count = attachmentAdapter.getCount();
                if (count > 0){
                    attachmentCount.setVisibility(View.VISIBLE);
                    attachmentCount.setText(String.format("(%s)", count));
                } else {
                    attachmentCount.setVisibility(View.GONE);
                }
            }
        };
        attachments.setAdapter(attachmentAdapter);

        MaterialButton saveAssignment = findViewById(R.id.save_assignment);
        saveAssignment.setOnClickListener(this::saveAssignment);

        // Edit mode fetches the model asynchronously; create mode builds a default model at once,
        // so every handler can work immediately.
        if (assignmentPk > 0){
            saveAssignment.setText("Update Assignment");
            refreshData(assignmentPk);
        } else {
            assignment = new Assignment();
            setDefaultValues();
            updateView(assignment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putParcelable("attachment_uri", attachmentUri);
    }

    /**
     * Defaults for a new assignment: published, submission on, and section and attachment lists
     * that start empty rather than null.
     */
    private void setDefaultValues() {
        assignment.setStatus("Published");
        assignment.setSubmission(true);
        assignment.setAttachments(new ArrayList<>());
        assignment.setClasses(new ArrayList<>());
    }

    /**
     * Opens the lazily built start picker. The call is ignored until the model exists, because the
     * picker takes its initial value from the model.
     */
    public void selectStartDateTime(View view){
        if (assignment != null){
            getStartTimePicker().show();
        }
    }

    public void selectDueDateTime(View view){
        if (assignment != null){
            getEndTimePicker().show();
        }
    }

    /**
     * The teacher row is shown only when the launching intent sets ask_teacher; in that case
     * isValid also demands a teacher.
     */
    private void updateAskTeacherView(){
        askTeacher = getIntent().getBooleanExtra("ask_teacher", false);
        if (askTeacher){
            findViewById(R.id.teacher_view).setVisibility(View.VISIBLE);
            findViewById(R.id.teacher).setOnClickListener(v -> selectTeacher());
        } else {
            findViewById(R.id.teacher_view).setVisibility(View.GONE);
        }
    }

    private void setupToolbar(){
        toolbar = findViewById(R.id.toolbar);
        setUpToolbarAsActionBar(toolbar, true);
        setTitle("Assignment");
    }

    /**
     * Subject choice is filtered by the chosen sections, so sections must be chosen first. The
     * subject screen receives their primary keys and is limited to one pick, and its result
     * arrives as SUBJECT_SELECTION in onActivityResult.
     */
    private void selectSubject(){

        List<ClassSection> sections = assignment.getClasses();
        if (sections == null
                || sections.size() <= 0){
            new SweetAlertWarningDialog(this)
                    .setContentText("Please select Section !")
                    .show();
            return;
        }

        Intent subjectSelector = new Intent(this, AssignmentSubjectSelectorActivity.class);

        ArrayList<Integer> classFilter = new ArrayList<>();
        for(ClassSection section: sections){
            classFilter.add(section.getPk());
        }
        subjectSelector.putExtra("section_filters", classFilter);
        subjectSelector.putExtra("single_selection", true);

        startActivityForResult(subjectSelector, Constants.Requests.SUBJECT_SELECTION);
    }

    /**
     * Teacher choice depends on both sections and subject, and a subject key of zero or less
     * counts as unset. The screen gets both filters, allows one pick, and its result arrives as
     * SELECT_STAFF.
     */
    private void selectTeacher(){

        List<ClassSection> sections = assignment.getClasses();
        if (sections == null
                || sections.size() <= 0
                || assignment.getSubject_pk() <= 0){
            new SweetAlertWarningDialog(this)
                    .setContentText("Please select Sections & Subject !")
                    .show();
            return;
        }

        Intent teacherSelector = new Intent(this, AssignmentTeacherSelectorActivity.class);

        ArrayList<Integer> classFilter = new ArrayList<>();
        for(ClassSection section: sections){
            classFilter.add(section.getPk());
        }
        teacherSelector.putExtra("section_filters", classFilter);
        teacherSelector.putExtra("subject_filters", assignment.getSubject_pk());
        teacherSelector.putExtra("single_selection", true);

        startActivityForResult(teacherSelector, Constants.Requests.SELECT_STAFF);
    }

    /**
     * Passes the current section keys so the selector can show them already chosen, with several
     * picks allowed. The full chosen list then replaces the model's sections in onActivityResult.
     */
    private void selectSections(){

        Intent sectionSelector = new Intent(this, ClassSectionSelectorActivity.class);

        List<ClassSection> sections = assignment.getClasses();
        if (sections != null
                && sections.size() > 0){

            ArrayList<Integer> classFilter = new ArrayList<>();
            for(ClassSection section: sections){
                classFilter.add(section.getPk());
            }
            sectionSelector.putExtra("selected_classes", classFilter);
        }

        sectionSelector.putExtra("single_selection", false);

        startActivityForResult(sectionSelector, Constants.Requests.SECTION_LIST);
    }

    /**
     * Loads the assignment in edit mode. On success it becomes the model and fills the form. On
     * failure only the progress indicator is hidden and the model stays null, so the section,
     * subject, date and save actions stay inert.
     */
    public void refreshData(long assignmentPk) {
        User user = getCachedUser();
        showProgress("Loading...");
        Assignment.detail(this, user.getToken(), assignmentPk, new Callback<Assignment>() {
            @Override
            public void onSuccess(Assignment data) {
                assignment = data;
                updateView(data);
                hideProgress();
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Fetches the user from Util on first use and caches it; its token is passed to every server
     * call in this screen.
     */
    private User getCachedUser(){
        if (user == null){
            user = Util.getUser(this);
        }
        return user;
    }

    /**
     * Copies a model into the form. Subject and teacher labels are replaced only when a name
     * exists, leaving their placeholder text otherwise. Times are shown only when positive, since
     * zero means unset. Marks are cleared when null so that an earlier value does not linger.
     */
    private void updateView(Assignment assignment){

        ((TextInputLayout)findViewById(R.id.name)).getEditText().setText(assignment.getName());

        if (assignment.getAssignmentType() != null){
            UniqueObject assignmentType = assignment.getAssignmentType();
            assignmentTypeInput.getEditText().setText(String.valueOf(assignmentType.getName()));
        }

        ((TextInputLayout)findViewById(R.id.description)).getEditText().setText(assignment.getDescription());
        updateSections(assignment.getClasses());

        TextView subject = findViewById(R.id.subject);
        if (!TextUtils.isEmpty(assignment.getSubject_name())){
            subject.setText(assignment.getSubject_name());
        }

        TextView teacher = findViewById(R.id.teacher);
        if (!TextUtils.isEmpty(assignment.getTeacher_name())){
            teacher.setText(assignment.getTeacher_name());
        }

        updateStatusView(assignment.getStatus());
        updateSubmissionView(assignment.isSubmission());

        if (assignment.getStart_time() > 0){
            Calendar startTime = convertToCalendar(assignment.getStart_time());
            startDateTimeView.setText(DateUtil.socialDateFormat(startTime.getTime(), true, true));
        }

        if (assignment.getEnd_time() > 0){
            Calendar dueTime = convertToCalendar(assignment.getEnd_time());
            dueDateTimeView.setText(DateUtil.socialDateFormat(dueTime.getTime(), true, true));
        }

        TextInputLayout txtMarks = findViewById(R.id.marks);
        if (assignment.getMarks() != null){
            txtMarks.getEditText().setText(String.valueOf(assignment.getMarks()));
        } else
            txtMarks.getEditText().setText("");
        attachmentAdapter.setData(assignment.getAttachments());
    }

    /**
     * Maps the status text, ignoring case, to a radio button; anything other than Published or
     * Unpublished, null included, selects coming soon. makePostDataPair maps the buttons back to
     * 'Published', 'Unpublished' or 'Coming Soon'.
     */
    private void updateStatusView(String status) {
        if("Published".equalsIgnoreCase(status)){
            ((RadioButton)findViewById(R.id.on)).setChecked(true);
        } else if ("Unpublished".equalsIgnoreCase(status)){
            ((RadioButton)findViewById(R.id.off)).setChecked(true);
        } else {
            ((RadioButton)findViewById(R.id.coming_soon)).setChecked(true);
        }
    }

    /**
     * Yes is checked when submission is on, no otherwise; makePostDataPair reads only the yes
     * button back.
     */
    private void updateSubmissionView(boolean submissionComment){
        if (submissionComment){
            ((RadioButton)findViewById(R.id.yes)).setChecked(true);
        } else {
            ((RadioButton)findViewById(R.id.no)).setChecked(true);
        }
    }
    /**
     * Rebuilds the section chips from scratch on every call, so repeated selections never pile up.
     * A non-empty list shows the chips and a count such as '(3)' and hides the tap hint; a null or
     * empty list does the reverse.
     */
    private void updateSections(List<ClassSection> sections) {
        FlexboxLayout classes = findViewById(R.id.sections);
        View tapLabel = findViewById(R.id.section_tap_label);
        TextView sectionCount = findViewById(R.id.section_count);

        classes.removeAllViews();
        if (sections != null
                && sections.size() > 0){

            classes.setVisibility(View.VISIBLE);
            sectionCount.setVisibility(View.VISIBLE);
            tapLabel.setVisibility(View.GONE);

            sectionCount.setText(String.format("(%s)", sections.size()));

            LayoutInflater inflater = LayoutInflater.from(this);
            for(ClassSection section: sections){
                View childLayout = inflater.inflate(R.layout.layout_assignment_list_section, classes, false);
                TextView sectionView = childLayout.findViewById(R.id.class_name);
                // Each chip reads class name, hyphen, section; class 7 with section B shows '7-B'.
                sectionView.setText(String.format("%s-%s", section.getClassname(), section.getSection()));
                classes.addView(sectionView);
            }

        } else {
            sectionCount.setVisibility(View.GONE);
            tapLabel.setVisibility(View.VISIBLE);
            classes.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_attachment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu item's own view becomes the anchor for the attach popup.
        if (item.getItemId() == R.id.menu_attach){
            open(findViewById(R.id.menu_attach));
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches results from every child screen by request code. Each branch except the camera
     * one ignores cancelled results and null data, and the camera branch relies on the stored URI
     * instead of the returned intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == Constants.Requests.SECTION_LIST
                && resultCode == RESULT_OK
                && data != null){

            // The returned list replaces the sections wholesale; any subject and teacher already
            // chosen are left as they are.
            ArrayList<ClassSection> sections = data.getParcelableArrayListExtra("data");
            assignment.setClasses(sections);
            updateSections(sections);

        } else if (requestCode == Constants.Requests.SUBJECT_SELECTION
                && resultCode == RESULT_OK
                && data != null){

            // Both the key used for validation and the name shown on screen come from the picked
            // subject; green marks a subject picked in this session.
            Subject subject = data.getParcelableExtra("data");
            assignment.setSubject_pk(subject.getPk());
            assignment.setSubject_name(subject.getName());

            TextView subjectView = findViewById(R.id.subject);
            subjectView.setText(assignment.getSubject_name());
            subjectView.setTextColor(Util.getColor(this, R.color.green));

        } else if (requestCode == Constants.Requests.SELECT_STAFF
                && resultCode == RESULT_OK
                && data != null){

            // Stores the teacher's key, which isValid checks when a teacher is required, and the
            // name shown in the row.
            Employee employee = data.getParcelableExtra("data");
            assignment.setTeacher_pk(employee.getPk());
            assignment.setTeacher_name(employee.getName());

            TextView teacherView = findViewById(R.id.teacher);
            teacherView.setText(employee.getName());
            teacherView.setTextColor(Util.getColor(this, R.color.orange));

        } else if (requestCode == Constants.Requests.REQUEST_PICK_FROM_CAMERA
                && resultCode == RESULT_OK){

            // The camera wrote to attachmentUri, which the file picker's uriGenerated hook set
            // before capture. After a media scan attempt, whose errors are ignored, the URI goes
            // to the title screen, whose result completes the add.
            try {
                getFilePicker().scanMediaForUri(this, attachmentUri);
            } catch (Exception e){
                // media scan failure is ignored
            }
            getTitleForUri(attachmentUri);

        } else if (requestCode == Constants.Requests.SELECT_YOUTUBE_VIDEO_ID
                && resultCode == RESULT_OK
                && data != null){

            // A chosen video becomes a link-only attachment, and the list scrolls to the bottom so
            // the new entry is visible.
            String videoId = data.getStringExtra("video_id");
            String videoTitle = data.getStringExtra("video_title");
            addVideoReference("youtube",  videoId, videoTitle);
            scrollView.post(() ->scrollView.fullScroll(View.FOCUS_DOWN));

        } else if (requestCode == Constants.Requests.ATTACHMENTS
                && resultCode == RESULT_OK
                && data != null){

            // Several picks arrive as ClipData, a single plain pick as getData. One item goes
            // through the title screen first; several are added straight away with a null title,
            // so each falls back to its file name.
            ClipData clipData = data.getClipData();
            try {
                if (clipData != null && clipData.getItemCount() > 0){

                    if (clipData.getItemCount() == 1){
                        attachmentUri = clipData.getItemAt(0).getUri();
                        getTitleForUri(attachmentUri);

                    } else {

                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            addAttachmentWithTitle(clipData.getItemAt(i).getUri(), null);
                        }
                        scrollView.post(() ->scrollView.fullScroll(View.FOCUS_DOWN));
                    }

                } else if (data.getData() != null){
                    attachmentUri = data.getData();
                    getTitleForUri(attachmentUri);
                }
            } catch (Exception e){
                // Errors thrown while adding, such as an undecodable file or an unknown MIME type,
                // surface as a toast with the exception message.
                Util.showToast(this, e.getMessage());
            }

        } else if (requestCode == Constants.Requests.REQUEST_ATTACHMENT_TITLE
                && resultCode == RESULT_OK
                && data != null){

            // The title screen returns the typed text, and attachmentUri still holds the file
            // picked before that screen opened.
            String title = data.getStringExtra("text");
            try {
                addAttachmentWithTitle(attachmentUri, title);
                scrollView.post(() ->scrollView.fullScroll(View.FOCUS_DOWN));
            } catch (Exception e){
                Util.showToast(this, e.getMessage());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves size, MIME type, a local File and a display name for a content URI through Util and
     * the content resolver. If the URI gives no name, the File's own name is used instead.
     */
    private void addAttachmentWithTitle(Uri uri, String title){
        long fileSize = Util.getFileSizeFromURI(this, uri);
        String mimeType = getContentResolver().getType(uri);
        File file = Util.getRealFileFromUri(this, uri, mimeType);
        String fileName = Util.getFileNameFromURI(this, uri);

        if (fileName == null && file != null){
            fileName = file.getName();
        }
        addAttachment(file, uri, fileSize, fileName, mimeType, title);
    }

    /**
     *
     * @param file File Data to be uploaded.
     * @param imageUri Local Path of the file
     * @param fileSize Size of the file
     * @param fileName Name of the file
     */
    private void addAttachment(File file, Uri imageUri, long fileSize, String fileName, String mimeType, String title) {

        // A file that cannot be resolved, or a missing MIME type or name, aborts the add with an
        // exception that the callers turn into a toast.
        if (file == null)
            throw new NullPointerException("File Cannot be Decoded");

        if (mimeType == null || fileName == null){
            throw new NullPointerException("Error: " +
                    "\nMime Type " + mimeType +
                    "\nFile Name " + fileName);
        }

        // Marks the entry as a local 'attachment' with no server attachment yet. An empty or null
        // title falls back to the file name, so a null title with name 'notes.pdf' gives
        // 'notes.pdf'.
        AttachmentData attachment = new AttachmentData();
        attachment.setAttachment(null);
        attachment.setSource("attachment");
        attachment.setTitle(title);
        attachment.setImageUri(imageUri);
        attachment.setSize(fileSize);
        attachment.setTitle(!TextUtils.isEmpty(title) ? title : fileName);
        attachment.setMimeType(mimeType);
        attachment.setFilePath(file);
        attachment.setSubject_pk(0);

        attachmentAdapter.addAttachment(attachment);
        // The count label is refreshed after each add; adding a third file shows '(3)'.
        attachmentAdapter.notifyDataSetChanged();
        attachmentCount.setVisibility(View.VISIBLE);
        attachmentCount.setText(String.format("(%s)", attachmentAdapter.getCount()));

        // Clearing the pending URI ends this pick, so a later title result cannot add the same
        // file again.
        attachmentUri = null;
    }

    /**
     * Adds a link-only entry whose link is the video id. It carries no file, and makePostDataPair
     * sends its link unchanged.
     */
    private void addVideoReference(String source, String videoId, String videoTitle){

        AttachmentData attachment = new AttachmentData();
        attachment.setAttachment(null);
        attachment.setTitle(videoTitle);
        attachment.setSource(source);
        attachment.setLink(videoId);
        attachment.setSubject_pk(0);

        attachmentAdapter.addAttachment(attachment);
        attachmentAdapter.notifyDataSetChanged();
        attachmentCount.setVisibility(View.VISIBLE);
        attachmentCount.setText(String.format("(%s)", attachmentAdapter.getCount()));
    }

    /**
     * Opens the title screen with the file's URI; its text result comes back as
     * REQUEST_ATTACHMENT_TITLE.
     */
    private void getTitleForUri(Uri uri){
        Intent intent = new Intent(this, ImageWithEditTextActivity.class);
        intent.putExtra("image_uri", uri);
        startActivityForResult(intent, Constants.Requests.REQUEST_ATTACHMENT_TITLE);
    }

    /**
     * Built once and reused. The initial selection is the model's start time if one is set,
     * otherwise now, taken at first use, so later changes to the model do not move it. Choosing a
     * time writes the millis to the model and updates the label.
     */
    public DateTimePicker getStartTimePicker() {
        if (startTimePicker == null) {

            Calendar selected;
            long start_time = assignment.getStart_time();
            if (start_time > 0){
                selected = convertToCalendar(start_time);
            } else {
               selected = DateTimePicker.getNow();
            }

            startTimePicker = new DateTimePicker(this, selected, calendar -> {
                assignment.setStart_time(calendar.getTimeInMillis());
                startDateTimeView.setText(DateUtil.socialDateFormat(calendar.getTime(), true, true));
            });
        }
        return startTimePicker;
    }

    /**
     * Works like the start picker but writes the due time and the due label.
     */
    public DateTimePicker getEndTimePicker() {
        if (endTimePicker == null) {

            Calendar selected;
            long end_time = assignment.getEnd_time();
            if (end_time > 0){
                selected = convertToCalendar(end_time);
            } else {
                selected = DateTimePicker.getNow();
            }

            endTimePicker = new DateTimePicker(this, selected, calendar -> {
                assignment.setEnd_time(calendar.getTimeInMillis());
                dueDateTimeView.setText(DateUtil.socialDateFormat(calendar.getTime(), true, true));
            });
        }
        return endTimePicker;
    }

    /**
     * Turns epoch millis into a Calendar. The calendar is cleared first, so a zero or negative
     * value yields the cleared calendar rather than the current time; the callers here pass only
     * positive values.
     */
    private Calendar convertToCalendar(long pickleTime){
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        if (pickleTime > 0){
            calendar.setTimeInMillis(pickleTime);
        }
        return calendar;
    }

    /**
     * Built lazily. Its uriGenerated hook stores the URI of a file the picker prepares, and a
     * later camera result reads that URI back.
     */
    public FilePicker getFilePicker(){
        if (filePicker == null){
            filePicker = new FilePicker(this){
                @Override
                public void uriGenerated(Uri sendUri) {
                    attachmentUri = sendUri;
                }
            };
        }

        return filePicker;
    }

    /**
     * Shows the attach popup anchored at the given view. When some view has focus, the keyboard is
     * hidden first and the popup waits 200 ms so it is placed after the keyboard is gone; any
     * exception is swallowed.
     */
    public void open(View view) {

        try {
            FilePicker filePicker = getFilePicker();
            /*
              If the keyboard is showing, hide it first
              and open the popup after a short delay
             */
            View v = getCurrentFocus();
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                new Handler().postDelayed(() -> filePicker.showPopupWindow(view), 200);
            } else {
                filePicker.showPopupWindow(view);
            }

        } catch (Exception e){
            // popup errors are ignored
        }
    }

    /**
     * A null pair means validation failed and an alert is already showing. The JSON goes as a
     * text/plain body beside the file parts. After a success, the confirm button returns RESULT_OK
     * to the caller and closes the screen, while a failure only hides the progress.
     */
    public void saveAssignment(View view){

        Pair<Map<String, RequestBody>, JsonObject> postDataPair = makePostDataPair();
        if (postDataPair == null){
            return;
        }
        User user = getCachedUser();

        showProgress("Saving Assignment");
        Assignment.save(this,
                user.getToken(),
                postDataPair.first,
                RequestBody.create(MediaType.parse("text/plain"), postDataPair.second.toString()),
                new Callback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse response) {
                hideProgress();
                new SweetAlertSuccessDialog(AddOrEditAssignmentActivity.this)
                        .setContentText("Assignment saved.")
                        .setConfirmClickListener(v -> {
                    setResult(RESULT_OK);
                    finish();
                }).show();
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Validates first, then writes the form's name, description, status and submission flag into
     * the model before serialising it, so the JSON mirrors the form. isValid also stores marks on
     * the model as a side effect.
     */
    public Pair<Map<String, RequestBody>, JsonObject> makePostDataPair() {

        String name = ((TextInputLayout)findViewById(R.id.name)).getEditText().getText().toString();
        if (assignment == null){
            return null;
        }
        if (!isValid(name, assignment)){
            return null;
        }

        String description = ((TextInputLayout)findViewById(R.id.description)).getEditText().getText().toString();
        assignment.setDescription(description);

        boolean submissionComment = ((RadioButton)findViewById(R.id.yes)).isChecked();


        RadioButton offView = findViewById(R.id.off);
        RadioButton onView = findViewById(R.id.on);

        String status;
        if (offView.isChecked()){
            status = "Unpublished";
        } else if (onView.isChecked()){
            status = "Published";
        } else {
            status = "Coming Soon";
        }

        assignment.setSubmission(submissionComment);
        assignment.setStatus(status);
        assignment.setName(name);

        // Serialises the whole model; the attachments entry is then set from the adapter's new
        // items.
        JsonObject postData = Util.jsonTree(assignment).getAsJsonObject();

        Map<String, RequestBody> partFiles = new HashMap<>();
        JsonArray attachments = new JsonArray();

        // Only attachments added in this session are sent, each with its index i. A file entry
        // gets the link 'file_i', matching the part key with the same index, so the third new file
        // is 'file_2'; video entries keep their stored link.
        List<AttachmentData> newAttachments = attachmentAdapter.getNewAttachments();
        for(int i = 0; i < newAttachments.size(); i++){
            AttachmentData attachment = newAttachments.get(i);

            // A large file may be swapped for a compressed copy; when none comes back, no part is
            // added for that index.
            File file = FileUtils.compressFileIfLarge(this, attachment.getFilePath());
            if (file != null){
                RequestBody requestFile =
                        RequestBody.create(
                                attachment.getMimeType() != null ?
                                        MediaType.parse(attachment.getMimeType()) :
                                        MediaType.get("*/*"), file);

                // The key closes the part name's quote and appends a filename clause. When the key
                // is placed inside a quoted name attribute, the part is therefore named file_i and
                // carries the original file name.
                String key = "file_"+i+"\"; filename=\"" + attachment.getFilePath().getName();
                partFiles.put(key, requestFile);
            }

            String source = attachment.getSource();
            JsonObject attachmentData = new JsonObject();
            attachmentData.addProperty("source", source);
            attachmentData.addProperty("title", attachment.getTitle());
            attachmentData.addProperty("link", source.equalsIgnoreCase("attachment") ? "file_"+i: attachment.getLink());
            attachments.add(attachmentData);
        }

        postData.add("attachments", attachments);
        // Items removed in the adapter are sent in their own list, beside the new ones.
        postData.add("deleted_attachments", Util.jsonTree(attachmentAdapter.getDeletedAttachments()));
        return Pair.create(partFiles, postData);
    }

    /**
     * Checks run in order and stop at the first failure, which shows its alert. Both times must be
     * set, and start must be strictly earlier than due, so start 1000 with due 1000 is rejected.
     * Marks are optional: ' 25 ' is stored as 25, '2.5' fails parsing and alerts, and an empty
     * field stores null.
     */
    private boolean isValid(String name, Assignment assignment){

        if (name.trim().length() == 0){
            showAlert("Assignment Name not defined.");
            return false;
        }

        if (assignment.getClasses() == null
                || assignment.getClasses().size() == 0){
            showAlert("Please select at least one section.");
            return false;
        }

        if (assignment.getSubject_pk() <= 0){
            showAlert("Please select subject.");
            return false;
        }

        if (askTeacher && assignment.getTeacher_pk() <= 0){
            showAlert("Please select teacher.");
            return false;
        }

        if (assignment.getStart_time() <= 0){
            showAlert("Please select start time.");
            return false;
        }

        if (assignment.getEnd_time() <= 0){
            showAlert("Please select due time.");
            return false;
        }

        if (assignment.getStart_time() >= assignment.getEnd_time()){
            showAlert("Start time should be less than Due time.");
            return false;
        }

        // A type is required only when the app context asks for one. The check reads the value set
        // by the drop-down listener, not the text field.
        if (shouldAskAssignmentType && assignment.getAssignmentType() == null){
            showAlert("Assignment Type is Required.");
            return false;
        }

        TextInputLayout txtMarks = findViewById(R.id.marks);
        String marksString = txtMarks.getEditText().getText().toString();
        if (marksString.trim().length() > 0){
            try {
                assignment.setMarks(Integer.parseInt(marksString.trim()));
            } catch (Exception e){
                showAlert("Marks must be integer value");
                return false;
            }
        } else {
            assignment.setMarks(null);
        }

        return true;
    }

    private void showAlert(String message){
        new SweetAlertErrorDialog(this)
                .setContentText(message)
                .show();
    }

    /**
     * Swaps the field's end icon for a spinner and disables the field while the type list loads;
     * success and failure both restore the icon and enable the field. On success the list feeds a
     * drop-down whose pick stores the chosen type on the current model.
     */
    private void populateAssignmentTypesIn(TextInputLayout textInputLayout) {

        CircularProgressDrawable loadingDrawable = CircularProgressDrawables.ofTextInputLayout(textInputLayout.getContext());
        Drawable originalDrawable = textInputLayout.getEndIconDrawable();

        textInputLayout.setEndIconDrawable(loadingDrawable);
        textInputLayout.setEnabled(false);
        loadingDrawable.start();

        Assignment.assignmentTypes(this, getCachedUser().getToken(), new Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                textInputLayout.setEnabled(true);
                loadingDrawable.stop();
                textInputLayout.setEndIconDrawable(originalDrawable);

                List<UniqueObject> assignmentTypes = extractTypes(data);
                DropDownEditTextConfiguration<UniqueObject> configuration = new DropDownEditTextConfiguration<>(
                        assignmentTypes,
                        (parent, v, position, id) -> {

                            // The model is read at click time, so a pick made after an edit-mode
                            // load lands on the loaded assignment.
                            Object item = parent.getItemAtPosition(position);
                            if (item instanceof UniqueObject){
                                assignment.setAssignmentType((UniqueObject)item);
                            }
                        }
                );

                configuration.configure(textInputLayout.getEditText());
            }

            @Override
            public void onFailure(Throwable t) {
                textInputLayout.setEnabled(true);
                loadingDrawable.stop();
                textInputLayout.setEndIconDrawable(originalDrawable);
            }

            // A null response, or one without 'types', yields an empty list and leaves the
            // drop-down with no choices; otherwise Gson reads the array as UniqueObject items.
            private List<UniqueObject> extractTypes(JsonObject data){
                if (data == null
                        || !data.has("types")){
                    return new ArrayList<>();
                }

                JsonArray types = data.get("types").getAsJsonArray();
                return new Gson().fromJson(types, new TypeToken<List<UniqueObject>>(){}.getType());
            }
        });
    }
}
