/*
 * Creates or edits a notebook type. onCreate takes the type from the launching intent, or uses a
 * blank one when none is attached, and binds it to the layout. The Save menu item checks it with
 * isValid and then passes that same object to the repository. A successful save sets RESULT_OK and
 * closes the screen; a failure leaves it open with an error message.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddEditNotebookTypeBinding;
import com.renrira.ssms.notebook_checking.model.NotebookType;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;

public class AddOrEditNotebookTypeActivity extends BaseActivity {

    ActivityAddEditNotebookTypeBinding binding;
    NotebookCheckingListRepository repository;
    NotebookType type;

    public static void start(Context context, NotebookType type) {
        context.startActivity(getIntent(context, type));
    }

    /**
     * Static helper with a different signature from Activity.getIntent(). A null type adds no
     * extras, which opens the screen in add mode.
     */
    public static Intent getIntent(Context context, NotebookType type) {
        Intent intent = new Intent(context, AddOrEditNotebookTypeActivity.class);
        if (type != null) {
            type.putToIntent(intent);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEditNotebookTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // fromIntent may return null, for example when start was called with no type; a fresh
        // NotebookType takes its place so later code never sees null.
        type = NotebookType.fromIntent(getIntent());
        if (type == null) {
            type = new NotebookType();
        }

        // A pk of zero or less means the type has not been saved yet, so the title reads "Add".
        // Any positive pk reads "Edit".
        setupToolbar(type.getPk() <= 0 ? "Add Notebook Type" : "Edit Notebook Type");
        repository = new NotebookCheckingListRepository(this);
        binding.setType(type);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Save")
                .setOnMenuItemClickListener(item -> {
                    save();
                    return true;
                })
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    private void save() {
        if (!validate()) {
            return;
        }

        showProgress(true);
        // The callback hides the progress indicator before checking the outcome, so it is cleared
        // on both success and failure.
        repository.notebookTypeSave(type, success -> {
            hideProgress();

            if (success) {
                // RESULT_OK lets a caller that started this screen through an activity-result
                // launcher know it should reload.
                setResult(RESULT_OK);
                finish();
            } else {
                showMessage("Error Saving Data.");
            }
        });
    }

    private boolean validate() {
        boolean isValid = type.isValid();
        if (!isValid) {
            showMessage("All Fields are Required");
        }
        return isValid;
    }
}
