/*
 * Wraps the image_view_item layout, whose only view is its ImageView root. The binding exposes
 * that view through getRoot and has no child fields.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrira.ssms.R;

public final class ImageViewItemBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ImageViewItemBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageViewItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False returns the ImageView itself rather than parent, while parent still supplies
        // layout params. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.image_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageViewItemBinding bind(@NonNull View rootView) {
        // Fails fast with a message naming the argument, since there are no child lookups here to
        // fail instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast needs the view to be an ImageView; any other type throws ClassCastException.
        return new ImageViewItemBinding((ImageView) rootView);
    }
}
