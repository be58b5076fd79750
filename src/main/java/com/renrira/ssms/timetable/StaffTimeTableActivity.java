/*
 * Shows the week time table of a teacher the user picks. A fresh start opens the employee selector
 * in single-selection mode. The chosen Employee comes back in the result's "data" extra, and
 * showTeacher records it, puts its name in the toolbar subtitle and loads that teacher's timetable
 * by pk. The choice is kept in the saved state under "selected_teacher", so a recreated screen
 * reloads the same teacher without asking again. The menu's Select Teacher item reopens the picker
 * at any time.
 */
package com.renrira.ssms.timetable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.common.model.Employee;
import com.renrira.ssms.helper.EmployeeSelectorActivity;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;

/**
 * A teacher's week time table. The teacher is picked first (and can be changed from the menu);
 * each period shows its subject and class.
 */
public class StaffTimeTableActivity extends AbstractWeekTimeTableActivity {

    /**
     * The launcher is registered as a field initializer because the Activity Result API needs it
     * registered before the activity starts. A cancelled pick, or a result without data, leaves
     * the current teacher as it is.
     */
    private final ActivityResultLauncher<Intent> teacherPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                    return;
                }
                // A result without a parcelable "data" extra gives null and is ignored.
                Employee teacher = result.getData().getParcelableExtra("data");
                if (teacher != null) showTeacher(teacher);
            });

    private Employee selectedTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh launch asks for a teacher. After recreation the saved teacher is shown
        // again, and if none was saved the screen stays empty until the menu is used.
        if (savedInstanceState == null) {
            pickTeacher();
        } else {
            Employee saved = savedInstanceState.getParcelable("selected_teacher");
            if (saved != null) showTeacher(saved);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is stored until a teacher has been chosen. If the screen is recreated while the
        // picker is still open, the restore branch finds nothing and does not reopen the picker.
        if (selectedTeacher != null) outState.putParcelable("selected_teacher", selectedTeacher);
    }

    private void pickTeacher() {
        Intent intent = new Intent(this, EmployeeSelectorActivity.class);
        intent.putExtra(EmployeeSelectorActivity.SINGLE_SELECTION, true);
        teacherPicker.launch(intent);
    }

    private void showTeacher(Employee teacher) {
        selectedTeacher = teacher;
        setToolbarSubtitle(teacher.getName());
        load(ServiceLoader.createService(AppService.class).staffTimetable("mobile", getLoggedInUser().getToken(), teacher.getPk()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each pick from this item goes through the same launcher, so a new teacher replaces the
        // subtitle and reloads the table.
        menu.add("Select Teacher").setOnMenuItemClickListener(item -> {
            pickTeacher();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public String getScreenTitle() {
        return "Teacher Time Table";
    }

    @Override
    protected boolean showClassInPeriods() {
        return true;
    }
}
