/*
 * Dashboard card listing students absent over a recent number of days. setData pulls the
 * "absent_students" object out of the dashboard data and converts it into AbsentReportData.
 * shouldShowWidget hides the card unless that report has a positive total. When shown,
 * provideViewFor builds the title, the total, a stack of up to four avatars and a "+N" overflow
 * label. Tapping the card opens the day-wise absent report.
 */
package com.renrira.ssms.dashboard.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.student.AbsentReportActivity;
import com.renrira.ssms.attendance.student.AbsentReportFilter;
import com.renrira.ssms.model.AbsentReportData;
import com.renrira.ssms.util.Util;

public class AbsentReportWidget extends DashboardWidget {

    /**
     * Assigned from setData, which the superclass constructor already calls. The field has no
     * initializer, so that value is not reset once the subclass constructor runs.
     */
    private AbsentReportData absentReportData;

    public AbsentReportWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    public void setData(JsonObject data) {
        // The base class is updated first so that getData and getWidgetData see the same object
        // this report was parsed from.
        super.setData(data);
        this.absentReportData = getAbsentReportData(data);
    }

    private AbsentReportData getAbsentReportData(JsonObject data) {
        if (data == null) {
            return null;
        }
        // Returns null when data is null or lacks an "absent_students" object. In either case
        // shouldShowWidget returns false and provideViewFor is never reached.
        JsonObject absentData = data.getAsJsonObject("absent_students");
        if (absentData != null) {
            return Util.convert(absentData.toString(), AbsentReportData.class);
        }
        return null;
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_d_absent_report, container, false);
        TextView title = view.findViewById(R.id.title);
        TextView totalAbsentCount = view.findViewById(R.id.student_count);
        TextView pendingCount = view.findViewById(R.id.pending_count);
        View absentList = view.findViewById(R.id.absent_list);
        // Safe to dereference because addToContainerView calls provideViewFor only after
        // shouldShowWidget has confirmed the report is non-null.
        title.setText(String.format(Util.getDefaultLocale(), "Absent Students From Last %d Days", absentReportData.getLastDays()));

        int length = absentReportData.getAbsentStudentList().length;

        FrameLayout frameLayout = view.findViewById(R.id.image_container);
        if (length > 0) {
            absentList.setVisibility(View.VISIBLE);
            totalAbsentCount.setVisibility(View.VISIBLE);
            totalAbsentCount.setText(String.format(Util.getDefaultLocale(), "Total absent students: %d", absentReportData.getTotalCount()));

            // At most four avatars are stacked; the rest are summarised in a "+N" label
            int shown = Math.min(length, 4);
            // The gap between avatars is 42dp when every avatar fits, and 30dp when a "+N" label
            // follows. For example, 3 absentees sit at 0, 42 and 84 dp with the label hidden. With
            // 7 absentees, four avatars sit at 0, 30, 60 and 90 dp and the label sits at 120 dp,
            // showing "+" and Util.getRoughNumber(3).
            int space = 42;
            if (length > 4) {
                pendingCount.setVisibility(View.VISIBLE);
                space = 30;
                FrameLayout.LayoutParams countLayoutParams = (FrameLayout.LayoutParams) pendingCount.getLayoutParams();
                // The label's left margin of shown*30 dp places it directly after the fourth 40dp
                // avatar in the 30dp spacing.
                countLayoutParams.leftMargin = Util.pxConversion(container.getContext(), shown * 30);
                pendingCount.setText(String.format("+%s", Util.getRoughNumber(length - 4)));
            } else {
                pendingCount.setVisibility(View.GONE);
            }

            for (int i = 0; i < shown; i++) {
                AbsentReportData.AbsentStudent absentStudent = absentReportData.getAbsentStudentList()[i];
                View v = LayoutInflater.from(container.getContext()).inflate(R.layout.round_image_view, null, false);
                ImageView imageView = v.findViewById(R.id.image);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Util.pxConversion(container.getContext(), 40), Util.pxConversion(container.getContext(), 40));
                // The first avatar keeps a zero margin, and each later one is offset by its index
                // times the spacing. Adding it at index i keeps earlier avatars beneath later ones
                // in the frame.
                if (i > 0) {
                    layoutParams.setMargins(Util.pxConversion(container.getContext(), space * i), 0, 0, 0);
                }

                Glide.with(container.getContext().getApplicationContext()).load(absentStudent.getImage()).placeholder(R.drawable.default_student).into(imageView);
                frameLayout.addView(v, i, layoutParams);
            }
        } else {
            absentList.setVisibility(View.GONE);
            totalAbsentCount.setVisibility(View.GONE);
        }

        // The card opens the absent report with the DEFAULT filter switched to day-wise mode.
        view.setOnClickListener(v -> {
            AbsentReportFilter reportFilter = AbsentReportFilter.DEFAULT;
            reportFilter.setDayWise(true);
            AbsentReportActivity.start(v.getContext(), reportFilter);
        });

        return view;
    }

    @Override
    public boolean shouldShowWidget() {
        return absentReportData == null ? false : absentReportData.getTotalCount() > 0;
    }
}
