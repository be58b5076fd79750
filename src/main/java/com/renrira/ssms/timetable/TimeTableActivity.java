/*
 * Shows the week time table of a class section the user picks. A fresh start opens the
 * class-section selector for a single choice. The chosen ClassSection arrives in the "data" extra,
 * and showSection records it, shows its name as the toolbar subtitle and loads that section's
 * timetable by pk. The section survives recreation through the "selected_section" state key. The
 * menu's Select Class item reopens the picker.
 */
package com.renrira.ssms.timetable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.renrira.ssms.helper.ClassSectionSelectorActivity;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;


/**
 * A class section's week time table. The section is picked first (and can be changed from the
 * menu); each period shows its subject and teacher.
 */
public class TimeTableActivity extends AbstractWeekTimeTableActivity {

    /**
     * The launcher is registered while the activity is being constructed, as the result API
     * requires. A cancelled pick, or an empty result, keeps whatever section is already shown.
     */
    private final ActivityResultLauncher<Intent> sectionPicker = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() != RESULT_OK || result.getData() == null) {
                    return;
                }
                ClassSection section = result.getData().getParcelableExtra("data");
                if (section != null) showSection(section);
            });

    private ClassSection selectedSection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            pickSection();
            // The early return means a fresh launch only opens the picker. Nothing loads until a
            // section comes back.
            return;
        }
        ClassSection saved = savedInstanceState.getParcelable("selected_section");
        if (saved != null) showSection(saved);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The section is saved only after a choice. Recreating the screen before any pick restores
        // nothing and does not reopen the picker.
        if (selectedSection != null) outState.putParcelable("selected_section", selectedSection);
    }

    private void pickSection() {
        Intent intent = new Intent(this, ClassSectionSelectorActivity.class);
        intent.putExtra("single_selection", true);
        sectionPicker.launch(intent);
    }

    private void showSection(ClassSection section) {
        selectedSection = section;
        setToolbarSubtitle(section.getName());
        // Every new section replaces the previous one in both the subtitle and the loaded table.
        load(ServiceLoader.createService(AppService.class).timetable("mobile", getLoggedInUser().getToken(), section.getPk()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Select Class").setOnMenuItemClickListener(item -> {
            pickSection();
            return true;
        }).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public String getScreenTitle() {
        return "Class Time Table";
    }

    @Override
    protected boolean showClassInPeriods() {
        // Periods name their teacher rather than their class, because the class is the one already
        // shown in the subtitle.
        return false;
    }
}
