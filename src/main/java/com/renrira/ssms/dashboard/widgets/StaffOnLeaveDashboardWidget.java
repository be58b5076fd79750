/*
 * Builds the staff-on-leave card. Unlike the other cards, it parses the "list" into image URLs in
 * setData rather than when the view is built, because shouldShowWidget needs the count before any
 * view exists. Both provideViewFor and shouldShowWidget read images, which only setData fills, so
 * they depend on setData having run first.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.attendance.staff.StaffOnLeaveActivity;
import com.renrira.ssms.databinding.LayoutDStaffOnLeaveBinding;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Card with the staff on leave today: their count and up to four avatars (the entry's "list" of
 * staff with their "image"). It is hidden when nobody is on leave; a tap opens StaffOnLeaveActivity.
 */
public class StaffOnLeaveDashboardWidget extends DashboardWidget {

    public static final String KEY_LIST = "list";

    /**
     * This list is rebuilt on every setData call and read by both the view builder and the
     * visibility check.
     */
    private List<String> images;

    public StaffOnLeaveDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    public void setData(JsonObject data) {
        // The superclass stores the data first, so getWidgetData below reads the new entry.
        super.setData(data);
        // A fresh list is created each time, so repeated setData calls do not pile up old images.
        images = new ArrayList<>();
        JsonObject entry = getWidgetData();
        if (entry.has(KEY_LIST) && entry.get(KEY_LIST).isJsonArray()) {
            for (JsonElement staff : entry.getAsJsonArray(KEY_LIST)) {
                JsonElement image = staff.getAsJsonObject().get("image");
                images.add(image == null || image.isJsonNull() ? null : image.getAsString());
            }
        }
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDStaffOnLeaveBinding binding = LayoutDStaffOnLeaveBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        // The count includes staff without an image, since null entries are kept in the list.
        binding.leavesText.setText(String.format(Util.getDefaultLocale(), "%d staff members are on leave today", images.size()));
        showAvatars(binding.imageContainer, binding.pendingCount, images, R.drawable.edu_ic_user);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), StaffOnLeaveActivity.class)));
        return binding.getRoot();
    }

    @Override
    protected boolean shouldShowWidget() {
        // Nobody on leave, or a missing or non-array list, hides the card.
        return !images.isEmpty();
    }
}
