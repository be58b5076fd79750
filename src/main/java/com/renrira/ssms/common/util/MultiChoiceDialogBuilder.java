/*
 * Builds a multi-choice Material dialog from a list of items and a list of already selected items.
 * build takes labels from item names and pre-checks each item whose pk matches any selected entry.
 * The Ok button collects the checked items in list order and passes them to the listener. The
 * title is read when build runs, so set it before build or show; the listener field is read only
 * when Ok is pressed.
 */
package com.renrira.ssms.common.util;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.model.UniqueObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog with a checkbox per item; items already selected (same pk) start checked. Ok reports
 * the checked items in list order.
 */
public class MultiChoiceDialogBuilder {

    public interface OnItemsSelectedListener {
        void onItemsSelected(List<UniqueObject> selected);
    }

    private final Context context;
    private final List<UniqueObject> items;
    private final List<UniqueObject> selected;
    private CharSequence title;
    private OnItemsSelectedListener listener;

    public MultiChoiceDialogBuilder(Context context, List<UniqueObject> items, List<UniqueObject> selected) {
        this.context = context;
        // Null lists become empty ones, so build makes an empty dialog instead of failing.
        this.items = items != null ? items : new ArrayList<>();
        this.selected = selected != null ? selected : new ArrayList<>();
    }

    public MultiChoiceDialogBuilder setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MultiChoiceDialogBuilder setOnItemsSelectedListener(OnItemsSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public Dialog build() {
        CharSequence[] labels = new CharSequence[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            UniqueObject item = items.get(i);
            labels[i] = item.getName();
            // Matching uses pk only and skips null entries, so an item with pk 5 starts checked
            // when selected holds any object with pk 5.
            for (UniqueObject s : selected) {
                if (s != null && s.getPk() == item.getPk()) {
                    checked[i] = true;
                    break;
                }
            }
        }
        return new MaterialAlertDialogBuilder(context)
                .setTitle(title)
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("Ok", (dialog, which) -> {
                    List<UniqueObject> result = new ArrayList<>();
                    // The result follows the order of items, not the order in which boxes were
                    // ticked.
                    for (int i = 0; i < items.size(); i++)
                        if (checked[i]) result.add(items.get(i));
                    if (listener != null)
                        listener.onItemsSelected(result);
                })
                .setNegativeButton("Cancel", null)
                .create();
    }

    /**
     * Each call builds a new dialog whose checked state starts again from selected.
     */
    public Dialog show() {
        Dialog dialog = build();
        dialog.show();
        return dialog;
    }
}
