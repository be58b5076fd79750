/*
 * Collects phone numbers once, at construction, from a mixed list and dials on click. numberOf
 * picks the number by element type, and the constructor drops empty ones and trims the rest.
 * onClick either starts the dialer for the only number or shows a list dialog, whose chosen index
 * maps back into the same list. The list never changes after construction.
 */
package com.renrira.ssms.extended;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.model.Contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Dials one of the given contacts: directly when there is one number, after a choice otherwise.
 * Contacts may be numbers, Contact models or JSON objects with "mobile" or "contact_number".
 */
public class DialContactsClickListener implements View.OnClickListener {

    private final List<String> numbers = new ArrayList<>();

    public DialContactsClickListener(List<?> contacts) {
        // A null list leaves the listener with no numbers, so clicks do nothing.
        if (contacts == null)
            return;
        for (Object contact : contacts) {
            String number = numberOf(contact);
            // Null and empty results are skipped before trimming.
            if (!TextUtils.isEmpty(number))
                numbers.add(number.trim());
        }
    }

    private static String numberOf(Object contact) {
        if (contact instanceof Contact)
            return ((Contact) contact).getContactNumber();
        if (contact instanceof JsonObject) {
            JsonObject json = (JsonObject) contact;
            // "mobile" wins over "contact_number" when both are primitives; a non-primitive value
            // under "mobile" falls through to the next key.
            for (String key : new String[]{"mobile", "contact_number"}) {
                JsonElement value = json.get(key);
                if (value != null && value.isJsonPrimitive())
                    return value.getAsString();
            }
            return null;
        }
        // Any other object, such as a String, is used through toString.
        return contact != null ? contact.toString() : null;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (numbers.isEmpty())
            return;
        if (numbers.size() == 1) {
            dial(context, numbers.get(0));
            return;
        }
        new MaterialAlertDialogBuilder(context)
                .setTitle("Call")
                .setItems(numbers.toArray(new CharSequence[0]), (dialog, which) -> dial(context, numbers.get(which)))
                .show();
    }

    private static void dial(Context context, String number) {
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call, so
        // no call permission is needed.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
