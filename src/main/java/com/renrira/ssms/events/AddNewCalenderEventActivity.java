/*
 * Keeps the event being built in plain fields that are filled from dialogs and from child picker
 * screens. When saving, those fields are turned into one JSON object and posted with the user's
 * token. Event types are fetched from the server each time the type field is tapped. Classes and
 * departments come back from picker activities through two result launchers, and each result
 * replaces its whole list. After any audience or picker change, showAudience re-renders the
 * audience label, which picker rows are visible and their summaries. Saving runs only after
 * validate passes, and only a successful reply closes the screen.
 */
package com.renrira.ssms.events;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddNewCalenderEventBinding;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.helper.AllClassesActivity;
import com.renrira.ssms.helper.AllDepartmentsActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Form for a new calendar event: title, type, dates, who it is for (all, students of chosen
 * classes, staff of chosen departments), holiday and website flags, description and the
 * notification sent. Title and type are required and the end may not be before the start. Saving
 * returns RESULT_OK so the calendar reloads.
 */
public class AddNewCalenderEventActivity extends BaseActivity {

    /**
     * Display format only (day, short month name, four-digit year); the server gets ISO local
     * dates, see save.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd MMM yyyy");
    /**
     * Labels of the notify-by dialog; the first is the default, and the chosen one is sent
     * lowercased as "alert", e.g. "SMS" goes as "sms".
     */
    private static final String[] ALERTS = {"Notification", "SMS", "None"};

    private ActivityAddNewCalenderEventBinding binding;
    /**
     * Both start as today; the from-date listener pushes toDate forward so a start pick never
     * leaves the end behind it.
     */
    private LocalDate fromDate = LocalDate.now(), toDate = LocalDate.now();
    /**
     * Null until a type is picked from the fetched list; validate refuses to save while it is
     * null.
     */
    private UniqueObject eventType;
    /**
     * Holds one of the three audience labels; showAudience and save compare it by text against
     * R.string.students and R.string.staff.
     */
    private String eventFor;
    private String alert = ALERTS[0];
    /**
     * Chosen classes and departments; empty shows as "All Classes" or "All Departments" and is
     * sent as an empty array.
     */
    private List<ClassSection> classes = new ArrayList<>();
    private List<Department> departments = new ArrayList<>();

    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires.
     */
    private final ActivityResultLauncher<Intent> classesLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                // Any result that carries data replaces the list whatever its result code, and a
                // missing extra clears the list.
                if (result.getData() != null) {
                    List<ClassSection> picked = result.getData().getParcelableArrayListExtra("classes");
                    classes = picked == null ? new ArrayList<>() : picked;
                    showAudience();
                }
            });

    private final ActivityResultLauncher<Intent> departmentsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null) {
                    List<Department> picked = result.getData().getParcelableArrayListExtra("departments");
                    departments = picked == null ? new ArrayList<>() : picked;
                    showAudience();
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewCalenderEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("New Event", null, true);

        // The audience starts as everyone.
        eventFor = getString(R.string.all);
        showDates();
        // A start picked after the current end moves the end to the same day, e.g. end on the 3rd
        // and start picked as the 10th gives the 10th for both.
        binding.fromDate.setOnClickListener(v -> pickDate(fromDate, date -> {
            fromDate = date;
            if (toDate.isBefore(fromDate)) toDate = fromDate;
            showDates();
        }));
        // The end is not clamped to the start here; an end before the start is only caught by
        // validate.
        binding.toDate.setOnClickListener(v -> pickDate(toDate, date -> {
            toDate = date;
            showDates();
        }));

        // The label and its action view both open the type dialog, and every tap fetches the types
        // again.
        View.OnClickListener chooseType = v -> fetchEventTypes();
        binding.eventTypeAction.setOnClickListener(chooseType);
        binding.eventTypeValue.setOnClickListener(chooseType);

        // Labels come from resources so they match the string comparisons in showAudience and
        // save.
        String[] audiences = {getString(R.string.all), getString(R.string.students), getString(R.string.staff)};
        View.OnClickListener chooseFor = v -> new MaterialAlertDialogBuilder(this)
                .setTitle("Event For")
                .setItems(audiences, (dialog, which) -> {
                    eventFor = audiences[which];
                    showAudience();
                })
                .show();
        binding.eventForAction.setOnClickListener(chooseFor);
        binding.eventForValue.setOnClickListener(chooseFor);

        binding.allClassesView.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllClassesActivity.class);
            // putParcelableArrayListExtra needs an ArrayList while the field is declared as a
            // List, hence the new ArrayList; the current picks go in so the picker starts from
            // them.
            intent.putParcelableArrayListExtra("classes", new ArrayList<>(classes));
            intent.putExtra("flag", AllClassesActivity.FLAG_CLASSES_LIST);
            classesLauncher.launch(intent);
        });
        binding.allDepartmentsView.setOnClickListener(v -> {
            Intent intent = new Intent(this, AllDepartmentsActivity.class);
            intent.putParcelableArrayListExtra("departments", new ArrayList<>(departments));
            departmentsLauncher.launch(intent);
        });
        binding.notificationOption.setOnClickListener(v -> new MaterialAlertDialogBuilder(this)
                .setTitle("Notify By")
                .setItems(ALERTS, (dialog, which) -> {
                    alert = ALERTS[which];
                    binding.notificationOptionValue.setText(alert);
                })
                .show());
        // Shows the default alert before any choice is made.
        binding.notificationOptionValue.setText(alert);
        // First render, so that the picker rows match the default audience.
        showAudience();
    }

    private void pickDate(LocalDate current, Consumer<LocalDate> listener) {
        // DatePickerDialog months run 0 to 11 while LocalDate uses 1 to 12, hence the +1 here and
        // the -1 below; e.g. March arrives as 2 and becomes month 3.
        new DatePickerDialog(this, (view, year, month, day) -> listener.accept(LocalDate.of(year, month + 1, day)),
                current.getYear(), current.getMonthValue() - 1, current.getDayOfMonth()).show();
    }

    private void showDates() {
        binding.fromDate.setText(fromDate.format(SHOWN));
        binding.toDate.setText(toDate.format(SHOWN));
    }

    private void showAudience() {
        binding.eventForValue.setText(eventFor);
        // With staff the class row is hidden, with students the department row is hidden, and with
        // all both rows stay visible.
        boolean staff = getString(R.string.staff).equals(eventFor);
        boolean students = getString(R.string.students).equals(eventFor);
        binding.allClassesView.setVisibility(staff ? View.GONE : View.VISIBLE);
        binding.allDepartmentsView.setVisibility(students ? View.GONE : View.VISIBLE);
        // An empty selection reads as all; otherwise the names are joined with commas, e.g.
        // classes named A and B show as "A, B".
        binding.classesOptionValue.setText(classes.isEmpty() ? "All Classes"
                : classes.stream().map(ClassSection::getName).collect(Collectors.joining(", ")));
        binding.departmentsOptionValue.setText(departments.isEmpty() ? "All Departments"
                : departments.stream().map(Department::getName).collect(Collectors.joining(", ")));
    }

    private void fetchEventTypes() {
        User user = Util.getUser(this);
        showProgress(true);
        ServiceLoader.createService(AppService.class).fetchEventTypes("mobile", user.getToken())
                .enqueue(new CallbackHandler<UniqueObject[]>(this, true, UniqueObject[].class) {
                    @Override
                    protected void success(UniqueObject[] types) {
                        showProgress(false);
                        // A null payload is handled like an empty one, so the user gets the
                        // not-found toast instead of an empty dialog.
                        List<UniqueObject> list = types == null ? new ArrayList<>() : Arrays.asList(types);
                        if (list.isEmpty()) {
                            Util.showToast(AddNewCalenderEventActivity.this, "No Event Type Found");
                            return;
                        }
                        // names and list share indexes, so the tapped index picks the matching
                        // UniqueObject.
                        CharSequence[] names = list.stream().map(UniqueObject::getName).toArray(CharSequence[]::new);
                        new MaterialAlertDialogBuilder(AddNewCalenderEventActivity.this)
                                .setTitle("Event Type")
                                .setItems(names, (dialog, which) -> {
                                    eventType = list.get(which);
                                    binding.eventTypeValue.setText(names[which]);
                                    // Clears the required-field error that a failed validate put
                                    // on the type.
                                    binding.eventTypeValue.setError(null);
                                })
                                .show();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // Failures only stop the progress indicator: no dialog opens and eventType
                        // keeps its earlier value.
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        showProgress(false);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            // The check item saves only after validation passes, and it reports the click as
            // handled either way.
            if (validate()) save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Null-safe, trimmed read of a field, so whitespace-only input counts as empty.
     */
    private static String text(TextView view) {
        return view == null || view.getText() == null ? "" : view.getText().toString().trim();
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure, so each tap adds at most one new
        // error.
        binding.eventTitleInput.setError(null);
        if (TextUtils.isEmpty(text(binding.eventTitleInput.getEditText()))) {
            binding.eventTitleInput.setError(getString(R.string.error_field_required));
            binding.eventTitleInput.requestFocus();
            return false;
        }
        if (eventType == null) {
            binding.eventTypeValue.setError(getString(R.string.error_field_required));
            Util.showToast(this, "Select the event type");
            return false;
        }
        // This can still fail, because the end picker does not clamp the end to the start.
        if (toDate.isBefore(fromDate)) {
            binding.toDate.setError("Ends before it starts");
            return false;
        }
        return true;
    }

    private void save() {
        JsonObject event = new JsonObject();
        event.addProperty("title", text(binding.eventTitleInput.getEditText()));
        event.addProperty("description", text(binding.eventDescriptionInput.getEditText()));
        event.addProperty("message", text(binding.eventMessageInput.getEditText()));
        // eventType is non-null here only because save is called after validate has passed.
        event.addProperty("event_type_pk", eventType.getPk());
        event.addProperty("event_for", eventFor);
        event.addProperty("start", fromDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
        event.addProperty("end", toDate.format(DateTimeFormatter.ISO_LOCAL_DATE));
        event.addProperty("holiday", binding.holidayCheck.isChecked());
        event.addProperty("public", binding.publicCheck.isChecked());
        event.addProperty("alert", alert.toLowerCase());
        JsonArray classPks = new JsonArray(), departmentPks = new JsonArray();
        // Picks for a hidden picker are dropped: staff-only events send no classes and
        // student-only events send no departments, even if some were chosen earlier.
        if (!getString(R.string.staff).equals(eventFor)) classes.forEach(c -> classPks.add(c.getPk()));
        if (!getString(R.string.students).equals(eventFor)) departments.forEach(d -> departmentPks.add(d.getPk()));
        event.add("classes", classPks);
        event.add("departments", departmentPks);

        User user = Util.getUser(this);
        showProgress(true);
        // The whole event goes to the server as one JSON string parameter.
        ServiceLoader.createService(AppService.class).addNewEvent("mobile", user.getToken(), event.toString())
                .enqueue(new DataCallback<JsonObject>(this) {
                    @Override
                    protected void success(Response<JsonObject> response) {
                        showProgress(false);
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    protected void failure(Throwable t) {
                        // On failure the form stays open with its values, so the user can try
                        // again.
                        showProgress(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        showProgress(false);
                    }
                });
    }
}
