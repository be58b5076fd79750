/*
 * Turns an EditText into a single-choice picker. Clicking the field opens a dialog that lists each
 * item's toString(). Ok writes the chosen item's text into the field and passes the item to the
 * listener. setObjects must run before configure, because configure reads the label array that
 * setObjects builds.
 */
package com.renrira.ssms.views.editText.configuration;

import android.widget.EditText;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.Interfaces.EditTextConfiguration;
import com.renrira.ssms.Interfaces.OnObjectSelectedListener;

import java.util.List;

public class ConfirmationDialogEditTextConfiguration<T> implements EditTextConfiguration {

    private OnObjectSelectedListener<T> listener;
    /**
     * Index into items of the current choice, or -1 for none. It carries over between dialog
     * openings because configure reuses one builder.
     */
    private int selectedItemPosition;
    private List<T> items;
    private CharSequence[] charItems;

    public ConfirmationDialogEditTextConfiguration(List<T> items) {
        selectedItemPosition = -1;
        setObjects(items);
    }

    @Override
    public void configure(EditText editText) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(editText.getContext());

        // Tapping a row stores its index at once, and the Ok handler reads it later; with items
        // [A, B, C], a tap on B sets 1.
        builder.setSingleChoiceItems(charItems, selectedItemPosition, (dialog, which) -> selectedItemPosition = which);

        builder.setPositiveButton("Ok", (dialog, which) -> {
            // With -1 the field is cleared and the listener receives null.
            Object selected = selectedItemPosition == -1 ? null : items.get(selectedItemPosition);
            editText.setText(selected != null ? selected.toString() : null);
            notifyUpdate((T) selected);
        });

        builder.setNegativeButton("Cancel", null);

        editText.setOnClickListener(v -> builder.show());
    }

    public void setObjects(List<T> items){
        this.items = items;
        charItems = items.stream().map(Object::toString).toArray(CharSequence[]::new);
    }

    private void notifyUpdate(T selectedItem) {
        if (listener != null) {
            listener.onSelect(selectedItem);
        }
    }

    public void setSelectedItemPosition(int selectedItemPosition) {
        this.selectedItemPosition = selectedItemPosition;
    }

    public void setListener(OnObjectSelectedListener<T> listener) {
        this.listener = listener;
    }
}
