/*
 * Bottom sheet that lists contacts for dialing. newInstance stores the list in the fragment
 * arguments as a string, and onCreateView reads it back and adds one inflated row per contact to a
 * container view. Tapping a row opens the dialer with that number filled in and closes the sheet.
 */
package com.renrira.ssms.helper.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.databinding.ContactListBottomSheetBinding;
import com.renrira.ssms.databinding.ContactListBottomSheetItemBinding;
import com.renrira.ssms.model.Contact;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/** A bottom sheet listing a person's numbers (name and number); tapping one opens the dialer. */
public class ContactListBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String KEY_CONTACTS = "contacts";

    public static ContactListBottomSheetFragment newInstance(List<Contact> contacts) {
        Bundle args = new Bundle();
        // The list is stored as a string made by Util.json, so it is restored with the arguments
        // whenever the fragment is recreated.
        args.putString(KEY_CONTACTS, Util.json(contacts));
        ContactListBottomSheetFragment fragment = new ContactListBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ContactListBottomSheetBinding binding = ContactListBottomSheetBinding.inflate(inflater, container, false);
        for (Contact contact : getContacts()) {
            ContactListBottomSheetItemBinding item = ContactListBottomSheetItemBinding.inflate(inflater, binding.contactListView, false);
            item.contactName.setText(contact.getName());
            item.number.setText(contact.getContactNumber());
            item.getRoot().setOnClickListener(v -> {
                // ACTION_DIAL only fills in the number in the dialer, and the user still places
                // the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.getContactNumber())));
                dismiss();
            });
            binding.contactListView.addView(item.getRoot());
        }
        return binding.getRoot();
    }

    private List<Contact> getContacts() {
        String json = getArguments() != null ? getArguments().getString(KEY_CONTACTS) : null;
        List<Contact> contacts = json != null ? Util.convert(json, new TypeToken<List<Contact>>() {
        }.getType()) : null;
        // Missing arguments, or a string that converts to null, give an empty list, so the sheet
        // opens with no rows instead of failing.
        return contacts != null ? contacts : new ArrayList<>();
    }
}
