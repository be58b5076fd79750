package com.renrira.ssms.views.editText.configuration;

import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import com.renrira.ssms.Interfaces.EditTextConfiguration;
import com.renrira.ssms.adapters.NoFilterArrayAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns an EditText into a drop-down of the given items. Picking one puts its text in the field
 * and calls the item click listener. An AutoCompleteTextView gets the list as its adapter (never
 * filtered by the typed text); any other EditText opens the list in a popup on tap.
 */
public class DropDownEditTextConfiguration<T> implements EditTextConfiguration {

    private final List<T> items;
    private AdapterView.OnItemClickListener itemClickListener;

    public DropDownEditTextConfiguration(List<T> items) {
        this(items, null);
    }

    public DropDownEditTextConfiguration(List<T> items, AdapterView.OnItemClickListener itemClickListener) {
        this.items = items != null ? items : new ArrayList<>();
        this.itemClickListener = itemClickListener;
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void configure(EditText editText) {
        NoFilterArrayAdapter<T> adapter = new NoFilterArrayAdapter<>(editText.getContext(),
                android.R.layout.simple_spinner_dropdown_item, items);
        if (editText instanceof AutoCompleteTextView) {
            AutoCompleteTextView textView = (AutoCompleteTextView) editText;
            textView.setAdapter(adapter);
            textView.setOnItemClickListener((parent, view, position, id) -> {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(parent, view, position, id);
            });
            textView.setOnClickListener(v -> textView.showDropDown());
            return;
        }
        ListPopupWindow popup = new ListPopupWindow(editText.getContext());
        popup.setAnchorView(editText);
        popup.setAdapter(adapter);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            Object item = parent.getItemAtPosition(position);
            editText.setText(item != null ? item.toString() : null);
            popup.dismiss();
            if (itemClickListener != null)
                itemClickListener.onItemClick(parent, view, position, id);
        });
        editText.setOnClickListener(v -> popup.show());
    }
}
