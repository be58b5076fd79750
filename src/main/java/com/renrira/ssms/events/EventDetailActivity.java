/*
 * Shows one event's details for staff, with a delete action when the user is allowed to delete.
 * The event arrives as the "event" parcelable extra set by getIntent. onPostCreate reads it and
 * starts two requests in a chain: the event's classes first, then its departments. Only after both
 * succeed does updateView fill the text views from the event and the two stored lists. A
 * successful delete sets RESULT_OK and finishes, which the calendar screen's launcher treats as a
 * signal to reload the month.
 */
package com.renrira.ssms.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.extended.DataCallback;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.model.Department;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.user.model.UserPermissions;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.EventPermission;
import com.renrira.ssms.util.CallbackHandler;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class EventDetailActivity extends BaseActivity {

    /**
     * Filled by the two requests and read by updateView; the code only appends to these lists and
     * never clears them.
     */
    private final List<Department> departmentsList = new ArrayList<>();
    private final List<ClassSection> classSectionList = new ArrayList<>();
    private TextView eventDescriptionView;
    private TextView eventTypeView;
    private TextView eventForView;
    private TextView eventDateView;
    private TextView eventTitleView;
    private TextView eventClassesDetailView;
    private TextView eventDepartmentsDetailView;
    private View eventDepartmentsLayout;
    private View eventClassesLayouts;
    private Event event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        setupToolbar("Event Detail", null, true);

        eventDateView = findViewById(R.id.event_date);
        eventTypeView = findViewById(R.id.event_type);
        eventForView = findViewById(R.id.event_for);
        eventTitleView = findViewById(R.id.event_title);
        eventDescriptionView = findViewById(R.id.event_description);
        // staff_view and classes_view are the department and class rows that updateView shows or
        // hides.
        eventDepartmentsLayout = findViewById(R.id.staff_view);
        eventClassesLayouts = findViewById(R.id.classes_view);
        eventClassesDetailView = findViewById(R.id.classes_value);
        eventDepartmentsDetailView = findViewById(R.id.staff_value);

    }

    /**
     * First request of the chain. On success it appends the classes and calls fetchDepartments
     * with the same event. On either failure it only hides progress, so the departments are never
     * requested and the views are never filled.
     */
    private void fetchClasses(@NonNull Event event) {
        User user = Util.getUser(getBaseContext());
        AppService appService = ServiceLoader.createService(AppService.class);
        Call<ResponseBody> call = appService.eventClasses("mobile", user.getToken(), event.getPk());

        // Shown here and hidden by whichever callback of either request runs.
        showProgress(true);
        call.enqueue(
                new CallbackHandler<ClassSection[]>(EventDetailActivity.this, true, ClassSection[].class) {
                    @Override
                    protected void failure(Throwable t) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void success(ClassSection[] classSections) {
                        EventDetailActivity.this.showProgress(false);
                        Collections.addAll(classSectionList, classSections);
                        fetchDepartments(event);
                    }
                });
    }

    /**
     * Second request. On success it appends the departments and then calls updateView, so
     * updateView sees both lists filled.
     */
    private void fetchDepartments(@NonNull Event event) {
        User user = Util.getUser(getBaseContext());
        AppService appService = ServiceLoader.createService(AppService.class);
        appService.eventDepartments("mobile", user.getToken(), event.getPk()).enqueue(
                new CallbackHandler<Department[]>(EventDetailActivity.this, true, Department[].class) {
                    @Override
                    protected void failure(Throwable t) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void failure(Response<ResponseBody> response) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void success(Department[] departments) {
                        EventDetailActivity.this.showProgress(false);
                        Collections.addAll(departmentsList, departments);
                        updateView(event);
                    }
                });
    }

    /**
     * Runs after onCreate has bound the views that updateView later writes to. The event is kept
     * for the delete menu; with no extra, nothing is requested.
     */
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Event eventExtra = getIntent().getParcelableExtra("event");
        if (eventExtra != null) {
            fetchClasses(eventExtra);
            event = eventExtra;
        }
    }

    /**
     * Builds the intent this activity expects; the "event" key must match the one onPostCreate
     * reads.
     */
    public static Intent getIntent(Context context, Event event, boolean editable) {
        Intent intent = new Intent(context, EventDetailActivity.class);
        intent.putExtra("event", event);
        intent.putExtra("editable", editable);
        return intent;
    }

    private void updateView(Event event) {
        if (event != null) {
            // Each name is followed by ", " and the last two characters are cut afterwards:
            // classes 5A and 5B give "5A, 5B, " and then "5A, 5B". An empty list leaves the
            // builder empty, which later shows the All Classes or All Departments fallback.
            StringBuilder departments = new StringBuilder();
            StringBuilder classes = new StringBuilder();
            for (Department department : departmentsList) {
                departments.append(department.getName()).append(", ");
            }
            for (ClassSection classSection : classSectionList) {
                classes.append(classSection.getName()).append(", ");
            }
            if (!classes.toString().equals("")) {
                classes = new StringBuilder(classes.substring(0, classes.length() - 2));
            }
            if (!departments.toString().equals("")) {
                departments = new StringBuilder(departments.substring(0, departments.length() - 2));
            }

            // The start date is always shown; " to " and the end date are added only when both
            // dates are present and differ, so a one-day event shows a single date.
            String date = Util.formatDate(Util.convertToDate(event.getStart()), "dd MMM yyyy");
            if (event.getStart() != null
                    && event.getEnd() != null
                    && !event.getStart().equals(event.getEnd())) {
                date +=
                        " to " + Util.formatDate(Util.convertToDate(event.getEnd()), "dd MMM yyyy");
            }

            eventDateView.setText(date);
            eventTitleView.setText(event.getTitle());
            eventTypeView.setText(event.getEvent_type() != null ? event.getEvent_type() : "");
            eventForView.setText(event.getEvent_for() != null ? event.getEvent_for() : "");
            eventDescriptionView.setText(
                    event.getDescription() == null ? "" : event.getDescription());

            // event_for is matched case-insensitively against three string resources: all shows
            // both rows, staff shows only departments, and students shows only classes. Any other
            // value, including null, leaves both rows as the layout set them.
            if (event.getEvent_for() != null
                    && event.getEvent_for().equalsIgnoreCase(getString(R.string.all))) {
                eventClassesLayouts.setVisibility(View.VISIBLE);
                eventDepartmentsLayout.setVisibility(View.VISIBLE);

                eventClassesDetailView.setText(
                        !classes.toString().equals("") ? classes.toString() : "All Classes");
                eventDepartmentsDetailView.setText(
                        !departments.toString().equals("") ? departments.toString() : "All Departments");

            } else if (event.getEvent_for() != null
                    && event.getEvent_for().equalsIgnoreCase(getString(R.string.staff))) {
                eventClassesLayouts.setVisibility(View.GONE);
                eventDepartmentsLayout.setVisibility(View.VISIBLE);

                eventClassesDetailView.setText(
                        !classes.toString().equals("") ? classes.toString() : "All Classes");
                eventDepartmentsDetailView.setText(
                        !departments.toString().equals("") ? departments.toString() : "All Departments");
            } else if (event.getEvent_for() != null
                    && event.getEvent_for().equalsIgnoreCase(getString(R.string.students))) {
                eventClassesLayouts.setVisibility(View.VISIBLE);
                eventClassesDetailView.setText(
                        !classes.toString().equals("") ? classes.toString() : "All Classes");
                eventDepartmentsDetailView.setText(
                        !departments.toString().equals("") ? departments.toString() : "All Departments");
                eventDepartmentsLayout.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the delete item is handled here; every other item goes to the base class.
        if (menuItem.getItemId() == R.id.menu_delete) {
            deleteEvent(event.getPk());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A present permission object is cast to StaffUserPermissions. The delete item is inflated
        // only when that object's event permission exists and allows deletion. Returning true
        // shows the menu even when nothing was inflated.
        Optional<UserPermissions> optUserPermission = AppContextHelper.getUserPermissions(
                this, Util.getUser(this));
        EventPermission permission = null;
        if (optUserPermission.isPresent()) {
            StaffUserPermissions staffUserPermissions = (StaffUserPermissions) optUserPermission.get();
            permission = staffUserPermissions.getEvents();
        }
        if (permission != null && permission.isDeleteAllowed()) {
            getMenuInflater().inflate(R.menu.menu_delete, menu);
        }
        return true;
    }

    /**
     * Sends the deletion with the user's token, or with null when no user is stored. Success sets
     * RESULT_OK and closes the screen so the calendar reloads; failure only hides progress and
     * leaves the screen open.
     */
    public void deleteEvent(long id) {
        User user = Util.getUser(getBaseContext());
        AppService service = ServiceLoader.createService(AppService.class);
        Call<JsonObject> deleteCall = service.eventDeletion(
                "mobile", user != null ? user.getToken() : null, id);

        showProgress(true);
        deleteCall.enqueue(
                new DataCallback<JsonObject>(getBaseContext()) {
                    @Override
                    protected void failure(Throwable t) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void failure(Response<JsonObject> response) {
                        EventDetailActivity.this.showProgress(false);
                    }

                    @Override
                    protected void success(Response<JsonObject> response) {
                        EventDetailActivity.this.showProgress(false);
                        EventDetailActivity.this.setResult(RESULT_OK);
                        EventDetailActivity.this.finish();
                    }
                }
        );
    }
}
