package com.renrira.ssms.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.renrira.ssms.databinding.EmptyViewBinding;

/**
 * Shows a message over an activity's content when its list is empty. The view (the empty_view
 * layout) is added to the activity's content frame the first time it is needed.
 */
public class EmptyViewProvider {

    private static final String TAG = "EmptyViewProvider";
    private static final String DEFAULT_MESSAGE = "No Data Found";

    /** Shows the default message when empty is true, hides it otherwise. */
    public static void setDefaultEmptyView(Activity activity, boolean empty) {
        if (empty) {
            setEmptyView(activity, DEFAULT_MESSAGE);
        } else {
            View view = activity.findViewById(android.R.id.content).findViewWithTag(TAG);
            if (view != null) view.setVisibility(View.GONE);
        }
    }

    public static void setEmptyView(Activity activity, String message) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View view = content.findViewWithTag(TAG);
        EmptyViewBinding binding;
        if (view == null) {
            binding = EmptyViewBinding.inflate(activity.getLayoutInflater(), content, false);
            binding.getRoot().setTag(TAG);
            content.addView(binding.getRoot(), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            binding = EmptyViewBinding.bind(view);
        }
        binding.message.setText(message);
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
