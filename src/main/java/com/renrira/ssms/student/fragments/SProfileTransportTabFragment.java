/*
 * Shows a student's transport pick-up and drop-off points, or a self-transport notice when there
 * are none. The student comes from the "student" argument. When there is no transport or both
 * points are empty, only the notice is shown. Otherwise TransportViews builds a pick view and a
 * drop view, and both go into the transport container.
 */
package com.renrira.ssms.student.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renrira.ssms.R;
import com.renrira.ssms.model.Transport;
import com.renrira.ssms.student.model.Student;
import com.renrira.ssms.transport.TransportViewFactory;
import com.renrira.ssms.transport.TransportViews;

public class SProfileTransportTabFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.s_profile_transport_fragment, container, false);
        ViewGroup vg = rootView.findViewById(R.id.transportContainer);
        Student student = getArguments() != null ? getArguments().getParcelable("student") : null;
        Transport transport = student != null ? student.getTransport() : null;
        // Transport counts as missing only when both pick and drop points are empty. If only one
        // is set, both location views are still built.
        boolean missingTransportInfo = transport == null || (TextUtils.isEmpty(transport.getPick_point()) && TextUtils.isEmpty(transport.getDrop_point()));

        View selfTransport = rootView.findViewById(R.id.self_transport);
        selfTransport.setVisibility(missingTransportInfo ? View.VISIBLE : View.GONE);

        if (!missingTransportInfo) {
            // Each view is created with vg as its parent and added in pick-then-drop order, so
            // pick-up appears first.
            TransportViewFactory factory = new TransportViews(container.getContext());
            View pick = factory.createPickLocationView(vg, transport.getPickLocationPoint());
            View drop = factory.createDropLocationView(vg, transport.getDropLocationPoint());
            vg.addView(pick);
            vg.addView(drop);
        }
        return rootView;
    }

}
