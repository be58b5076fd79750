package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

/**
 * A view binding class representing a view for displaying information in a window.
 *
 * This class holds LinearLayout view for displaying information in a window.
 */
public final class InfoWindowLayoutBinding implements ViewBinding {
    // The root view of the info window layout.
    @NonNull
    private final LinearLayout rootView;

    // TextView for displaying the information content.
    @NonNull
    public final TextView infoContent;

    /**
     * Creates a new instance of the InfoWindowLayoutBinding class.
     * @param rootView The root view of the info window layout.
     * @param infoContent TextView for displaying the information content.
     */
    private InfoWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView infoContent) {
        // Reached only from bind(), after info_content was found.
        this.rootView = rootView;
        this.infoContent = infoContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the info_window_layout layout and returns a new InfoWindowLayoutBinding instance.
     * @param inflater The layout inflater.
     * @return A new InfoWindowLayoutBinding instance.
     */
    @NonNull
    public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates standalone, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the info_window_layout layout and returns a new InfoWindowLayoutBinding instance.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new InfoWindowLayoutBinding instance.
     */
    @NonNull
    public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.info_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the InfoWindowLayoutBinding layout.
     * @param rootView The root view of the info window layout.
     * @return A new InfoWindowLayoutBinding instance.
     */
    @NonNull
    public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
        // With a single required view there is no labelled block. A failed lookup goes straight to
        // the exception naming info_content.
        int id = R.id.info_content;
        TextView infoContent = ViewBindings.findChildViewById(rootView, id);
        if (infoContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new InfoWindowLayoutBinding((LinearLayout) rootView, infoContent);
    }
}
