/*
 * Hosts the list of the user's trainings in a StaffTrainingFragment, plus an add button that opens
 * AddStaffTrainingActivity when adding is allowed. Permissions are read once in onCreate, before
 * the button and the fragment are set up, and they decide whether adding and editing are offered.
 * When the add screen finishes with RESULT_OK, the first fragment in the manager is told to reload
 * its data.
 */
package com.renrira.ssms.staff_training;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.app.helper.AppContextHelper;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityStaffTrainingBinding;
import com.renrira.ssms.user.staff.StaffUserPermissions;
import com.renrira.ssms.user.staff.permissions.MyTrainings;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.List;

public class StaffTrainingActivity extends BaseActivity {

    private MyTrainings myTrainingsPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStaffTrainingBinding binding = ActivityStaffTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("My Trainings", null, true);

        // If no permissions are found, myTrainingsPermission stays null, and both add and edit are
        // treated as not allowed, which hides the button.
        AppContextHelper.getUserPermissions(this, Util.getUser(this))
                .ifPresent(userPermissions -> {
                    // The cast assumes the user's permissions are staff permissions; any other
                    // type throws ClassCastException.
                    StaffUserPermissions permissions = (StaffUserPermissions) userPermissions;
                    myTrainingsPermission = permissions.getMyTrainings();
                });

        binding.addButton.setVisibility(hasAddMyTrainingsOption() ? View.VISIBLE : View.GONE);
        binding.addButton.setOnClickListener(this::onClickAddButton);

        // The edit permission is passed to the fragment once, when it is created.
        StaffTrainingFragment fragment = StaffTrainingFragment.newInstance(hasEditMyTrainingsOption());
        getSupportFragmentManager().beginTransaction()
                .replace(binding.fragmentContainer.getId(), fragment, fragment.toString())
                .commit();
    }

    private void reloadTrainingsFragmentData() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Reloads only if the first registered fragment is the trainings list; with no fragments,
        // nothing happens.
        if (CollectionsUtil.isEmpty(fragments)) return;

        Fragment fragment = fragments.get(0);
        if (fragment instanceof StaffTrainingFragment) {
            ((StaffTrainingFragment) fragment).reloadData();
        }
    }

    private boolean hasEditMyTrainingsOption() {
        return myTrainingsPermission != null && myTrainingsPermission.isEditMyTrainings();
    }

    private boolean hasAddMyTrainingsOption() {
        return myTrainingsPermission != null && myTrainingsPermission.isAddMyTrainings();
    }

    @SuppressWarnings("unused")
    private boolean hasMyTrainingsOption() {
        return myTrainingsPermission != null && myTrainingsPermission.isEnabled();
    }

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches the started state.
     */
    private final ActivityResultLauncher<Intent> addTrainingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    reloadTrainingsFragmentData();
                }
            }
    );

    private void onClickAddButton(View view) {
        // Passing null opens the form in add mode, since the training extra then reads back as
        // null.
        addTrainingLauncher.launch(AddStaffTrainingActivity.getIntent(view.getContext(), null));
    }
}
