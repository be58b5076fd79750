package com.renrira.ssms.student.edit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears the local "profile updated" broadcast that the edit screens send after a save and passes
 * the section name and its data on.
 */
public class StudentProfileUpdateReceiver extends BroadcastReceiver {

    private final StudentProfileUpdating updating;

    public StudentProfileUpdateReceiver(StudentProfileUpdating updating) {
        this.updating = updating;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (updating == null || intent == null) return;
        EditableStudentProfile profile = intent.getParcelableExtra("update_type_data");
        updating.update(intent.getStringExtra("update_type"), profile);
    }
}
