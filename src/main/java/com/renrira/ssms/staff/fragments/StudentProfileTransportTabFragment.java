/*
 * Shows a student's pick-up and drop points in a tab. onCreate reads the student through
 * BaseFragment.getParcelableArg, and onCreateView adds a pick view and a drop view built by
 * TransportViews to the container. A self-transport view is made visible when the student has no
 * transport record or both points are empty.
 */
package com.renrira.ssms.staff.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.renrira.ssms.R;
import com.renrira.ssms.base.BaseFragment;
import com.renrira.ssms.model.StudentProfile;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.transport.TransportViewFactory;
import com.renrira.ssms.transport.TransportViews;

public class StudentProfileTransportTabFragment extends BaseFragment {
    public static final String TITLE = "Transport";

    StudentProfile student;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        student = getParcelableArg("student");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View transportView = inflater.inflate(R.layout.student_profile_transport_fragment, container, false);
        ViewGroup transportContainer = transportView.findViewById(R.id.transportContainer);

        // With no student, the inflated layout is returned as is: no location views are added, and
        // the self-transport view keeps its layout visibility.
        if(student != null) {
            Transport studentTransport = student.getTransport();
            // For example, an empty pick point with a set drop point gives true, which hides the
            // self-transport view.
            boolean hasTransportPoints = studentTransport != null && (!TextUtils.isEmpty(studentTransport.getPick_point()) || !TextUtils.isEmpty(studentTransport.getDrop_point()));
            transportView.findViewById(R.id.self_transport).setVisibility(hasTransportPoints ? View.GONE : View.VISIBLE);

            // Location views are added whenever a Transport object exists, even when both points
            // are empty and the self-transport view is showing.
            if (studentTransport != null) {
                TransportViewFactory transportViewFactory = new TransportViews(container.getContext());
                View pickLocationView = transportViewFactory.createPickLocationView(transportContainer, studentTransport.getPickLocationPoint());
                View dropLocationView = transportViewFactory.createDropLocationView(transportContainer, studentTransport.getDropLocationPoint());

                transportContainer.addView(pickLocationView);
                transportContainer.addView(dropLocationView);
            }
        }

        return transportView;
    }
}
