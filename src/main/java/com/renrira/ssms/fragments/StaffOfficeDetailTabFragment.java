/*
 * Fills an office-details tab from a Staff passed in the parcelable argument "staff", setting
 * seven text fields from its getters.
 */
package com.renrira.ssms.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.R;
import com.renrira.ssms.staff.model.Staff;

public class StaffOfficeDetailTabFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_official_detail_fragment, container, false);
        // With no arguments or no staff, the inflated layout is returned with its fields
        // untouched.
        Staff staff = getArguments() != null ? getArguments().getParcelable("staff") : null;
        if(staff == null) return view;

        ((TextView)view.findViewById(R.id.doj           )).setText(staff.getDoj());
        ((TextView)view.findViewById(R.id.department    )).setText(staff.getDepartment());
        ((TextView)view.findViewById(R.id.designation   )).setText(staff.getDesignation());
        ((TextView)view.findViewById(R.id.pf_no         )).setText(staff.getPf_no());
        ((TextView)view.findViewById(R.id.pan_no        )).setText(staff.getPan_no());
        ((TextView)view.findViewById(R.id.uan_no        )).setText(staff.getUan_no());
        ((TextView)view.findViewById(R.id.oasis_id      )).setText(staff.getOasis_id());

        return view;
    }
}
