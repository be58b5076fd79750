/*
 * Lists notebook types and opens AddOrEditNotebookTypeActivity either to add a type (with null) or
 * to edit the tapped type. Both paths go through addEditLauncher. When the child returns
 * RESULT_OK, the list is fetched again from the repository, so changes show without a manual
 * refresh.
 */
package com.renrira.ssms.notebook_checking.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityAddNewNotebookTypeBinding;
import com.renrira.ssms.notebook_checking.adapter.NotebookTypeListAdapter;
import com.renrira.ssms.notebook_checking.service.NotebookCheckingListRepository;
import com.renrira.ssms.util.Colors;

public class NotebookTypeListActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, NotebookTypeListActivity.class);
        context.startActivity(intent);
    }

    ActivityAddNewNotebookTypeBinding binding;
    NotebookCheckingListRepository repository;
    /**
     * Filled through submitList each time loadList receives items from the repository.
     */
    NotebookTypeListAdapter adapter = new NotebookTypeListAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddNewNotebookTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("Add Notebook Type");
        repository = new NotebookCheckingListRepository(this);
        // A tapped row passes its type to the editor, which makes this the edit path, as opposed
        // to the add path that passes null.
        adapter.setItemSelectedListener(selectedType -> {
            addEditLauncher.launch(AddOrEditNotebookTypeActivity.getIntent(this, selectedType));
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The add icon is tinted with the theme's colorPrimary attribute so that it follows the
        // app theme.
        ColorStateList tint = ColorStateList.valueOf(Colors.getColorAttr(this, R.attr.colorPrimary));
        MenuItem addItem = menu.add("Add Notebook Type");
        addItem.setIcon(android.R.drawable.ic_input_add);
        addItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        MenuItemCompat.setIconTintList(addItem, tint);
        addItem.setOnMenuItemClickListener(item -> {
            addNewType();
            return true;
        });
        return super.onCreateOptionsMenu(menu);
    }

    private void addNewType() {
        // A null type asks the editor to create a new notebook type.
        addEditLauncher.launch(AddOrEditNotebookTypeActivity.getIntent(this, null));
    }

    private void loadList() {
        showProgress(true);
        repository.notebookTypeListModel((items -> {
            // Progress is hidden before the items are submitted, so it also clears when the list
            // comes back empty.
            hideProgress();
            adapter.submitList(items);
        }));
    }

    /**
     * As a field initializer, this registration runs at construction, before onCreate, which
     * satisfies the rule that result launchers are registered before the activity starts. A result
     * other than RESULT_OK, such as a cancel, leaves the list as it is.
     */
    ActivityResultLauncher<Intent> addEditLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            loadList();
        }
    });
}
