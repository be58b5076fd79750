package com.renrira.ssms.enquiry.fragments;

import android.content.Context;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.model.UniqueObject;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Small helpers the enquiry steps share: picking one of a list of choices, and reading a stored
 * choice back.
 */
final class ChoiceDialogs {
    private ChoiceDialogs() {
    }

    static void pick(Context context, String title, List<UniqueObject> choices, TextView target, Consumer<UniqueObject> onPicked) {
        if (choices == null || choices.isEmpty()) return;
        CharSequence[] names = new CharSequence[choices.size()];
        for (int i = 0; i < names.length; i++) names[i] = choices.get(i).getName();
        new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setItems(names, (dialog, which) -> {
                    UniqueObject choice = choices.get(which);
                    target.setText(choice.getName());
                    onPicked.accept(choice);
                })
                .show();
    }

    /**
     * A stored choice is a UniqueObject, or its map form when it came back from JSON.
     */
    static UniqueObject asChoice(Object value) {
        if (value instanceof UniqueObject) return (UniqueObject) value;
        if (value instanceof Map) {
            Object pk = ((Map<?, ?>) value).get("pk");
            Object name = ((Map<?, ?>) value).get("name");
            return UniqueObject.of(pk instanceof Number ? ((Number) pk).longValue() : 0, name == null ? null : name.toString());
        }
        return null;
    }
}
