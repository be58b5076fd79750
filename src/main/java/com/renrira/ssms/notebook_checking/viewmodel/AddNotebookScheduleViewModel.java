/*
 * Holds one schedule per owner in a ViewModel, so the screen survives recreation without losing
 * its data.
 */
package com.renrira.ssms.notebook_checking.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.renrira.ssms.notebook_checking.model.NotebookCheckSchedule;

/**
 * Keeps the schedule being added or edited across configuration changes of its screen.
 */
public class AddNotebookScheduleViewModel extends ViewModel {
    /**
     * Null until setSchedule is called; nothing here creates a schedule.
     */
    private NotebookCheckSchedule schedule;

    /**
     * For the same owner this returns the same instance while that owner's store lives, so a
     * recreated activity gets back the schedule it set earlier.
     */
    public static AddNotebookScheduleViewModel fromOwner(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(AddNotebookScheduleViewModel.class);
    }

    public NotebookCheckSchedule getSchedule() {
        return schedule;
    }

    public void setSchedule(NotebookCheckSchedule schedule) {
        this.schedule = schedule;
    }
}
