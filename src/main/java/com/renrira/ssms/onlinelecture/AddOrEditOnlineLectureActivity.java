/*
 * Shows a lecture form and, when a positive lecture pk arrives, first fills it from the server.
 * Sections and subject come back from selector screens, and date, time, duration and platform come
 * from dialogs. Values that are picked this way live in fields, while the text inputs are read
 * from the views only when saving. save checks the required values through missingField, builds
 * one JSON object and posts it as a string. On success it returns RESULT_OK and closes, and
 * OnlineLectureActivity reloads its list on that result.
 */
package com.renrira.ssms.onlinelecture;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddOrEditOnlineLectureBinding;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.helper.SubjectSelectorActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Subject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.onlinelecture.dialogs.DurationPickerDialog;
import com.renrira.ssms.onlinelecture.service.OnlineLectureService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Response;

/**
 * Adds a lecture, or edits the one whose "lecture_pk" is given: name, sections, subject, date,
 * start time, duration, platform and its meeting details, description and publish status.
 */
public class AddOrEditOnlineLectureActivity extends BaseActivity {

    /**
     * Request codes for the two selector screens, matched again in onActivityResult.
     */
    private static final int SELECT_SECTIONS = 1, SELECT_SUBJECT = 2;

    private ActivityAddOrEditOnlineLectureBinding binding;
    /**
     * 0 means add mode; the same value is sent as the lecture's pk on save.
     */
    private long lecturePk;
    /**
     * Starts empty and is replaced as a whole by a selector result or a loaded lecture; it must be
     * non-empty both to pick a subject and to save.
     */
    private ArrayList<ClassSection> sections = new ArrayList<>();
    /**
     * Stays 0 until a subject is chosen or loaded; save rejects any value at or below 0.
     */
    private long subjectPk;
    /**
     * When picked here, date is yyyy-MM-dd and startTime is 24-hour HH:mm; loaded values are kept
     * as the server sends them. platform may stay null, because save does not require it.
     */
    private String date, startTime, platform;
    /**
     * Total length in minutes, split back into hours and minutes for the picker and the label; for
     * example, 95 shows as 1 h 35 min.
     */
    private int durationMinutes;

    public static Intent createIntent(Context context, long lecturePk) {
        Intent intent = new Intent(context, AddOrEditOnlineLectureActivity.class);
        intent.putExtra("lecture_pk", lecturePk);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddOrEditOnlineLectureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as 0, which means add mode.
        lecturePk = getIntent().getLongExtra("lecture_pk", 0);
        setupToolbar(lecturePk > 0 ? "Edit Lecture" : "Add Lecture", null, true);

        binding.sectionsView.setOnClickListener(v -> {
            // Passes the pks of the current sections so the selector can preselect them, and
            // allows several to be chosen.
            Intent intent = new Intent(this, ClassSectionSelectorActivity.class);
            ArrayList<Integer> selected = new ArrayList<>();
            for (ClassSection section : sections) selected.add(section.getPk());
            intent.putExtra("selected_classes", selected);
            intent.putExtra("single_selection", false);
            startActivityForResult(intent, SELECT_SECTIONS);
        });
        binding.subjectView.setOnClickListener(v -> {
            // Subjects are filtered by the chosen sections, so a section has to be picked first.
            if (sections.isEmpty()) {
                Util.showToast(this, "Please select Section !");
                return;
            }
            Intent intent = new Intent(this, SubjectSelectorActivity.class);
            ArrayList<Integer> filter = new ArrayList<>();
            for (ClassSection section : sections) filter.add(section.getPk());
            intent.putExtra(SubjectSelectorActivity.SECTION_FILTER, filter);
            intent.putExtra(SubjectSelectorActivity.SINGLE_SELECTION, true);
            startActivityForResult(intent, SELECT_SUBJECT);
        });
        binding.dateTimeView.setOnClickListener(v -> pickDate());
        binding.startTimeView.setOnClickListener(v -> pickTime());
        // The picker opens at the current duration, so 95 minutes opens at 1 and 35; the chosen
        // hour and minute are stored back as one minute count.
        binding.durationView.setOnClickListener(v -> new DurationPickerDialog(this, (view, hour, minute) -> {
            durationMinutes = hour * 60 + minute;
            showDuration();
        }, durationMinutes / 60, durationMinutes % 60).show());
        binding.platformView.setOnClickListener(v -> pickPlatform());
        // New lectures default to published; loadLecture overrides this when editing.
        binding.on.setChecked(true);

        // Edit mode only. The reply arrives asynchronously and overwrites anything the user set
        // before it came.
        if (lecturePk > 0) loadLecture();
    }

    private void pickDate() {
        // The dialog always opens on today, not on a date that was already chosen.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // DatePicker months are 0-based, so month index 2 is written as 03.
            date = String.format("%04d-%02d-%02d", year, month + 1, day);
            binding.dateTimeTextView.setText(date);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void pickTime() {
        Calendar c = Calendar.getInstance();
        // The dialog shows a 12-hour clock because of the false flag, but the callback gets 0–23,
        // so 2:30 PM is stored as 14:30.
        new TimePickerDialog(this, (view, hour, minute) -> {
            startTime = String.format("%02d:%02d", hour, minute);
            binding.startTimeTextView.setText(startTime);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false).show();
    }

    private void pickPlatform() {
        // The choices come from the launching intent, not from the server; with no list, the tap
        // does nothing.
        ArrayList<String> platforms = getIntent().getStringArrayListExtra("platforms");
        if (CollectionsUtil.isEmpty(platforms)) return;
        String[] items = platforms.toArray(new String[0]);
        new MaterialAlertDialogBuilder(this).setTitle("Platform").setItems(items, (d, which) -> {
            platform = items[which];
            binding.platformTextView.setText(platform);
        }).show();
    }

    private void showDuration() {
        // Minutes are zero-padded, so 65 gives 1 h 05 min.
        binding.durationTextView.setText(String.format("%d h %02d min", durationMinutes / 60, durationMinutes % 60));
    }

    private void showSections() {
        // An empty selection clears the label; otherwise the sections' own string forms are joined
        // with commas.
        binding.sectionsTextView.setText(sections.isEmpty() ? null : CollectionsUtil.toStringJoining(sections, ", "));
    }

    private void loadLecture() {
        showProgress(true);
        ServiceLoader.createService(OnlineLectureService.class).lectureDetail("mobile", Util.getUser(this).getToken(), lecturePk)
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject lecture) {
                        showProgress(false);
                        // A null body leaves the form as it was.
                        if (lecture != null) updateView(lecture);
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Throwable t) {
                        showProgress(false);
                    }
                });
    }

    /**
     * Copies each key into both its view and the matching state field, so saving without changes
     * sends the loaded values back. Absent keys become null text, or 0 for numbers.
     */
    private void updateView(JsonObject lecture) {
        binding.lectureName.getEditText().setText(text(lecture, "name"));
        binding.lectureDescription.getEditText().setText(text(lecture, "description"));
        binding.lectureLinkInputLayout.getEditText().setText(text(lecture, "link"));
        binding.zoomMeetingIdInputLayout.getEditText().setText(text(lecture, "meeting_id"));
        binding.zoomPassworkInputLayout.getEditText().setText(text(lecture, "password"));
        // An absent subject_pk leaves 0, which save rejects until a subject is picked.
        subjectPk = lecture.has("subject_pk") ? lecture.get("subject_pk").getAsLong() : 0;
        binding.subjectTextView.setText(text(lecture, "subject"));
        date = text(lecture, "date");
        binding.dateTimeTextView.setText(date);
        startTime = text(lecture, "start_time");
        binding.startTimeTextView.setText(startTime);
        durationMinutes = lecture.has("duration") ? lecture.get("duration").getAsInt() : 0;
        showDuration();
        platform = text(lecture, "platform");
        binding.platformTextView.setText(platform);
        // A missing live key means off.
        binding.liveLectureSwitch.setChecked(lecture.has("live") && lecture.get("live").getAsBoolean());
        // Any status other than Unpublished, in any case and including a missing one, counts as
        // published. Both radio buttons are set explicitly.
        boolean published = !"Unpublished".equalsIgnoreCase(text(lecture, "publish_status"));
        binding.on.setChecked(published);
        binding.off.setChecked(!published);
        JsonElement s = lecture.get("sections");
        // Sections are replaced only when the reply holds an array; otherwise the current list
        // stays.
        if (s != null && s.isJsonArray()) {
            List<ClassSection> list = Util.convert(s, new com.google.gson.reflect.TypeToken<List<ClassSection>>() {
            }.getType());
            sections = new ArrayList<>(list);
        }
        showSections();
    }

    /**
     * Gives null for an absent key or a JSON null. Primitive values come back as text, so a number
     * 45 becomes "45".
     */
    private static String text(JsonObject object, String key) {
        JsonElement e = object.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == SELECT_SECTIONS) {
            ArrayList<ClassSection> selected = data.getParcelableArrayListExtra("data");
            // A result without the list clears the selection instead of keeping the old one.
            sections = selected != null ? selected : new ArrayList<>();
            showSections();
        } else if (requestCode == SELECT_SUBJECT) {
            Subject subject = data.getParcelableExtra("data");
            if (subject != null) {
                subjectPk = subject.getPk();
                binding.subjectTextView.setText(subject.getName());
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Save always shows as a toolbar action rather than in the overflow menu.
        menu.add("Save").setOnMenuItemClickListener(item -> {
            save();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Returns the first problem in a fixed order, so the user fixes one value at a time; null
     * means every required value is present. Description, platform, link, meeting id and password
     * are not checked.
     */
    private String missingField(String name) {
        if (TextUtils.isEmpty(name)) return "Lecture name is required.";
        if (sections.isEmpty()) return "Please select Section !";
        if (subjectPk <= 0) return "Please select Subject !";
        if (date == null) return "Please select the date.";
        if (startTime == null) return "Please select the start time.";
        if (durationMinutes <= 0) return "Please select the duration.";
        return null;
    }

    private void save() {
        // The name is trimmed before the check, so a name of only spaces counts as empty.
        String name = binding.lectureName.getEditText().getText().toString().trim();
        String missing = missingField(name);
        if (missing != null) {
            showMessage(missing);
            return;
        }
        JsonObject lecture = new JsonObject();
        // Sends 0 for a new lecture.
        lecture.addProperty("pk", lecturePk);
        lecture.addProperty("name", name);
        lecture.addProperty("description", binding.lectureDescription.getEditText().getText().toString());
        // Only the section pks are sent, as a JSON array of numbers.
        JsonArray sectionPks = new JsonArray();
        for (ClassSection section : sections) sectionPks.add(section.getPk());
        lecture.add("sections", sectionPks);
        lecture.addProperty("subject_pk", subjectPk);
        lecture.addProperty("date", date);
        lecture.addProperty("start_time", startTime);
        lecture.addProperty("duration", durationMinutes);
        lecture.addProperty("platform", platform);
        lecture.addProperty("link", binding.lectureLinkInputLayout.getEditText().getText().toString());
        lecture.addProperty("meeting_id", binding.zoomMeetingIdInputLayout.getEditText().getText().toString());
        lecture.addProperty("password", binding.zoomPassworkInputLayout.getEditText().getText().toString());
        lecture.addProperty("live", binding.liveLectureSwitch.isChecked());
        lecture.addProperty("publish_status", binding.on.isChecked() ? "Published" : "Unpublished");

        showProgress("Saving Lecture");
        ServiceLoader.createService(OnlineLectureService.class).saveLecture("mobile", Util.getUser(this).getToken(), lecture.toString())
                .enqueue(new CallbackHandlerImpl<JsonObject>(this, true, true, JsonObject.class) {
                    @Override
                    protected void success(JsonObject result) {
                        hideProgress();
                        // RESULT_OK lets the caller reload. On a failure the screen stays open
                        // with the entered values.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Response<ZResponse> response) {
                        hideProgress();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        hideProgress();
                    }
                });
    }
}
