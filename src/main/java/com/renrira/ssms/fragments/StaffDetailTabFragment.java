package com.renrira.ssms.fragments;

import com.renrira.ssms.staff.fragments.ProfileDetailTabFragment;

/**
 * The personal-details tab of a staff profile ("staff" argument); the same tab as the own
 * profile's.
 */
public class StaffDetailTabFragment extends ProfileDetailTabFragment {
}
