package com.renrira.ssms.fragments;

import com.renrira.ssms.staff.fragments.ProfileSubjectTabFragment;

/**
 * The subjects tab of a staff profile ("staff" argument); the same tab as the own profile's.
 */
public class StaffSubjectTabFragment extends ProfileSubjectTabFragment {
}
