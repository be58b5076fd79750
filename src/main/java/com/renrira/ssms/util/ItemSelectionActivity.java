/*
 * Builds a checkable list screen whose behaviour comes from four abstract hooks a subclass must
 * supply. onCreate inflates the layout, attaches the subclass's adapter and hides the progress
 * indicator. It then routes search edits to filterList and the select-all toggle to setCheckAll.
 * The check menu item routes to onSave. The subclass can show or hide the progress indicator and
 * the select-all control through the protected helpers.
 */
package com.renrira.ssms.util;

import android.os.Bundle;
import android.text.Editable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityItemSelectionBinding;
import com.renrira.ssms.helper.TextWatcherAdapter;

/**
 * A searchable list of checkable items: the subclass gives the adapter, filters it on each query,
 * checks or clears all, and returns the checked items on save (the check action).
 */
public abstract class ItemSelectionActivity extends BaseActivity {

    protected ActivityItemSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getAdapter is called only once, here during onCreate, so the subclass must be able to
        // return its adapter before its own onCreate continues past super.onCreate. An adapter
        // created later is never attached.
        binding.recyclerView.setAdapter(getAdapter());
        binding.progressIndicator.setVisibility(View.GONE);

        // The search field may have no EditText, in which case no filtering is wired.
        if (binding.searchEditText.getEditText() != null) {
            binding.searchEditText.getEditText().addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    // This runs after every edit, including one that clears the field, so
                    // filterList also receives an empty query.
                    filterList(s.toString());
                }
            });
        }
        binding.selectAllButton.setOnCheckedChangeListener((button, checked) -> setCheckAll(checked));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_check, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_check) {
            onSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void setCheckAllButtonVisible(boolean visible) {
        binding.selectAllButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    protected void showProgressBar() {
        binding.progressIndicator.setVisibility(View.VISIBLE);
    }

    protected void hideProgressBar() {
        binding.progressIndicator.setVisibility(View.GONE);
    }

    protected abstract RecyclerView.Adapter getAdapter();

    protected abstract void filterList(String query);

    protected abstract void setCheckAll(boolean checked);

    protected abstract void onSave();
}
