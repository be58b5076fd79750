/*
 * Keeps at most one events dialog open per instance. Each showDialog call first closes the
 * previous dialog if it is still showing, then builds a new one that lists the given events under
 * the formatted date.
 */
package com.renrira.ssms.student.utils;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.databinding.DialogEventsBinding;
import com.renrira.ssms.events.model.Event;
import com.renrira.ssms.student.adapter.EventListDialogAdapter;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Shows the events of one day in a dialog, titled with the date.
 */
public class DialogEventUtils {
    private final Context context;
    /**
     * Holds only the latest dialog, so the next call can close it before opening another.
     */
    private AlertDialog dialog;

    public DialogEventUtils(Context context) {
        this.context = context;
    }

    public void showDialog(LocalDate date, List<Event> events) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        DialogEventsBinding binding = DialogEventsBinding.inflate(LayoutInflater.from(context));
        // The pattern gives the day number, a short month name and a four-digit year. With no
        // locale passed, the month name follows the default locale.
        binding.title.setText(date.format(DateTimeFormatter.ofPattern("d MMM yyyy")));
        binding.eventListRv.setLayoutManager(new LinearLayoutManager(context));
        binding.eventListRv.setAdapter(new EventListDialogAdapter(events));
        dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();
    }
}
