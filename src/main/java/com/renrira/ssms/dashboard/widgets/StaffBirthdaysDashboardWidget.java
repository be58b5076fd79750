/*
 * Builds the birthdays card from this widget's data entry. It collects one image per entry in the
 * "list" array, switches between the avatar row and the empty message, and writes the count. The
 * inherited showAvatars then renders the images with a user icon as fallback. The list is parsed
 * anew each time a view is built.
 */
package com.renrira.ssms.dashboard.widgets;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.databinding.LayoutDStaffBirthdaysBinding;
import com.renrira.ssms.util.Util;
import com.renrira.ssms.StaffBirthdayActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Card with today's birthdays of staff: their count and up to four avatars (the entry's "list" of
 * people with their "image"). A tap opens StaffBirthdayActivity.
 */
public class StaffBirthdaysDashboardWidget extends DashboardWidget {

    public static final String KEY_LIST = "list";

    public StaffBirthdaysDashboardWidget(JsonObject widget, JsonObject data) {
        super(widget, data);
    }

    @Override
    protected View provideViewFor(ViewGroup container) {
        LayoutDStaffBirthdaysBinding binding = LayoutDStaffBirthdaysBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        List<String> images = new ArrayList<>();
        JsonObject data = getWidgetData();
        // A missing or non-array "list" leaves images empty, which shows the no-birthday view and
        // a count of 0.
        if (data.has(KEY_LIST) && data.get(KEY_LIST).isJsonArray()) {
            for (JsonElement person : data.getAsJsonArray(KEY_LIST)) {
                // Each element must be a JSON object; getAsJsonObject throws IllegalStateException
                // for any other element.
                JsonElement image = person.getAsJsonObject().get("image");
                // A null is kept for a person without an image, so the avatar list and the count
                // stay the same length.
                images.add(image == null || image.isJsonNull() ? null : image.getAsString());
            }
        }
        boolean none = images.isEmpty();
        binding.birthdayList.setVisibility(none ? View.GONE : View.VISIBLE);
        binding.noBirthdayToday.setVisibility(none ? View.VISIBLE : View.GONE);
        // The count is the list size, including people without an image. For example, three
        // entries give "3 staff members have their birthday today".
        binding.text.setText(String.format(Util.getDefaultLocale(), "%d staff members have their birthday today", images.size()));
        showAvatars(binding.imageContainer, binding.pendingCount, images, R.drawable.edu_ic_user);
        binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), StaffBirthdayActivity.class)));
        return binding.getRoot();
    }
}
