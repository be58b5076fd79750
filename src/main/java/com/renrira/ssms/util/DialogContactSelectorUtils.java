/*
 * Builds one dialog with a RecyclerView of contacts. Each showDialog call gives the list a new
 * adapter over the caller's JSON objects, and tapping a row closes the dialog and starts the
 * dialer with that number. The instance can be shown again with a different list.
 */
package com.renrira.ssms.util;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.ContactOptionItemBinding;
import com.renrira.ssms.databinding.DialogContactSelectorBinding;

import java.util.List;

/**
 * Lists a person's numbers ({"mobile", "type"} objects, e.g. Father / Mother) in a dialog; the
 * chosen one opens the dialer.
 */
public class DialogContactSelectorUtils {

    private final Context context;
    private final Dialog dialog;
    private final DialogContactSelectorBinding binding;

    /**
     * Inflates the view and sets up the layout manager and dividers once here, so repeated
     * showDialog calls only replace the adapter.
     */
    public DialogContactSelectorUtils(Context context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.ThemeOverlay_eduCare_Dialog);
        this.binding = DialogContactSelectorBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.contactListRv.setLayoutManager(new LinearLayoutManager(context));
        binding.contactListRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /**
     * The list must not be null, because the adapter reads its size.
     */
    public void showDialog(List<JsonObject> contacts) {
        binding.title.setText("Select Contact");
        binding.contactListRv.setAdapter(new ContactAdapter(contacts));
        dialog.show();
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer and does not place the call, so no call
     * permission is needed. The dialog closes first.
     */
    private void dial(String mobile) {
        dialog.dismiss();
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile)));
    }

    private class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactVH> {

        /**
         * Keeps the caller's list rather than a copy, so changing that list later changes the rows
         * without a notify call.
         */
        private final List<JsonObject> contacts;

        ContactAdapter(List<JsonObject> contacts) {
            this.contacts = contacts;
        }

        @NonNull
        @Override
        public ContactVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContactVH(ContactOptionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContactVH holder, int position) {
            JsonObject contact = contacts.get(position);
            // A missing or JSON-null "mobile" key becomes "". Tapping such a row dials "tel:" with
            // no number.
            String mobile = contact.has("mobile") && !contact.get("mobile").isJsonNull() ? contact.get("mobile").getAsString() : "";
            holder.binding.contactNo.setText(mobile);
            // The "type" label uses the same missing-or-null check and falls back to "".
            holder.binding.type.setText(contact.has("type") && !contact.get("type").isJsonNull() ? contact.get("type").getAsString() : "");
            // The lambda captures this row's number, so a recycled holder gets a fresh listener on
            // every bind.
            holder.itemView.setOnClickListener(v -> dial(mobile));
        }

        @Override
        public int getItemCount() {
            return contacts.size();
        }

        class ContactVH extends RecyclerView.ViewHolder {
            final ContactOptionItemBinding binding;

            ContactVH(ContactOptionItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
