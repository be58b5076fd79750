/*
 * Dashboard card showing the signed-in user's branch: the logo, the name and, optionally, its
 * board and affiliation number. The user comes from Util.getUser and the branch from that user.
 * Whether the affiliation lines may appear is set by a boolean "affiliation" flag in the widget
 * descriptor.
 */
package com.renrira.ssms.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.model.Branch;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.Util;

public class InstituteInfoDashboardWidget  extends DashboardWidget {

    public InstituteInfoDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_d_school_profile, container, false);
        TextView schoolName = view.findViewById(R.id.school_name);
        ImageView logo = view.findViewById(R.id.imageView);
        TextView board = view.findViewById(R.id.affiliation);
        TextView affiliationNo = view.findViewById(R.id.affiliation_code);

        User user = Util.getUser(container.getContext());

        // The application context ties the Glide request to the app rather than the hosting
        // screen. The logo drawable shows until the branch logo loads, and also when it fails.
        Glide.with(container.getContext().getApplicationContext())
                .load(user.getBranch().getLogo())
                .placeholder(R.drawable.logo)
                .into(logo);
        Branch branch = user.getBranch();
        schoolName.setText(branch.getName());

        // A missing "affiliation" key counts as false.
        boolean showAffiliation = getWidget().has("affiliation") && getWidget().get("affiliation").getAsBoolean();
        board.setVisibility(showAffiliation && branch.getBoard() != null ? View.VISIBLE : View.GONE);
        // Each affiliation line needs both the flag and its own non-null value, so the board can
        // show without the number or the other way round.
        affiliationNo.setVisibility(showAffiliation && branch.getAffiliation_no() != null ? View.VISIBLE : View.GONE);

        // The text is set even when a line is hidden.
        board.setText(String.format("(Affiliated to %s)", branch.getBoard()));
        affiliationNo.setText(String.format("(Affiliation no. %s)", branch.getAffiliation_no()));

        return view;
    }
}
