/*
 * Shows the class sections of the contact book in a list with search and select-all. Building the
 * view wires up the adapter, the search box and the select-all switch. fetchData then loads the
 * sections from AppService and marks a section checked when the ContactDataHolder already holds
 * one with the same pk. The holder must be handed in through setContactDataList before the view is
 * created so this tab shares it with its owner; otherwise a new holder of its own is used.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.databinding.ClassesContactListBinding;
import com.renrira.ssms.helper.adapters.ClassesContactListAdapter;
import com.renrira.ssms.helper.model.ContactDataHolder;
import com.renrira.ssms.model.ClassSection;
import com.renrira.ssms.service.AppService;
import com.renrira.ssms.service.ServiceLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "Classes" tab of the contact book: the class sections from the server, with search and
 * select-all; checks are kept in the shared ContactDataHolder.
 */
public class ClassSectionsContactListFragment extends BaseFragment {

    private ContactDataHolder contactDataList;
    private ClassesContactListAdapter adapter;

    public static ClassSectionsContactListFragment newInstance() {
        return new ClassSectionsContactListFragment();
    }

    /**
     * Takes effect only before onCreateView. A later call changes this field but not the holder
     * the adapter already received.
     */
    public void setContactDataList(ContactDataHolder contactDataList) {
        this.contactDataList = contactDataList;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ClassesContactListBinding binding = ClassesContactListBinding.inflate(inflater, container, false);
        if (contactDataList == null)
            contactDataList = new ContactDataHolder();
        // The adapter starts empty and is filled only when the response arrives.
        adapter = new ClassesContactListAdapter(getContext(), new ArrayList<>());
        adapter.setContactDataList(contactDataList);
        binding.classesList.setAdapter(adapter);
        binding.searchValue.addTextChangedListener(new com.renrira.ssms.helper.TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                adapter.filter(s.toString());
            }
        });
        binding.selectAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) adapter.selectAll();
            else adapter.deselectAll();
        });
        fetchData();
        return binding.getRoot();
    }

    private void fetchData() {
        User user = Util.getUser(getValidContext());
        Call<ClassSection[]> call = ServiceLoader.createService(AppService.class)
                .classSectionsContactList("mobile", user.getToken());
        // Both callbacks hide this progress, so every path clears it.
        showProgress("Loading..");
        call.enqueue(new Callback<ClassSection[]>() {
            @Override
            public void onResponse(@NonNull Call<ClassSection[]> call, @NonNull Response<ClassSection[]> response) {
                hideProgress();
                ClassSection[] sections = response.body();
                // A failed status, a missing body and an empty array all end with the same toast
                // and leave the list empty.
                if (!response.isSuccessful() || sections == null || sections.length == 0) {
                    Util.showToast(getValidContext(), "No classes found.", Toast.LENGTH_SHORT);
                    return;
                }
                // Checks must be set before the sections reach the adapter so that earlier
                // selections show as checked. isSelected compares by pk, so a fresh object from
                // the server matches a stored one.
                for (ClassSection section : sections)
                    section.setChecked(isSelected(section));
                // The shown list and the array given to setOriginalList both come from the same
                // response.
                adapter.addAll(Arrays.asList(sections));
                adapter.setOriginalList(sections);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(@NonNull Call<ClassSection[]> call, @NonNull Throwable t) {
                hideProgress();
                // Any failure of the call itself shows the same no-connection text, whatever the
                // cause.
                Util.showToast(getValidContext(), "No Internet Connection");
            }
        });
    }

    /**
     * Scans the holder's sections in order and returns true at the first pk match, or false for an
     * empty holder. With n fetched sections and m stored ones, the loop in onResponse makes n × m
     * comparisons.
     */
    private boolean isSelected(ClassSection section) {
        for (ClassSection selected : contactDataList.getClassSections()) {
            if (selected.getPk() == section.getPk())
                return true;
        }
        return false;
    }
}
