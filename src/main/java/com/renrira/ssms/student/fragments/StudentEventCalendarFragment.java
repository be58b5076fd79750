package com.renrira.ssms.student.fragments;

import com.renrira.ssms.student.adapter.StudentEventCalendarAdapter;
import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

/**
 * The event calendar: a Caldroid calendar whose day cells are drawn by StudentEventCalendarAdapter
 * from the events put in its extra data.
 */
public class StudentEventCalendarFragment extends CaldroidFragment {

    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        return new StudentEventCalendarAdapter(requireActivity(), month, year, getCaldroidData(), extraData);
    }
}
