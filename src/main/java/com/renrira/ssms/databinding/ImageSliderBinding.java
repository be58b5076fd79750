/*
 * Binds the image_slider layout: a MaterialCardView holding a pager, two image buttons and an
 * indicator area with a row for page dots. inflate builds the card and always ends in bind. bind
 * finds the five children in a fixed order and throws at the first one that is missing, naming its
 * id. The returned object only gives typed access to these views; it keeps no other state.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.renrira.ssms.R;
import com.renrira.ssms.views.EnhancedWrapContentViewPager;

public final class ImageSliderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageButton btnFinish;

    @NonNull
    public final ImageButton btnNext;

    @NonNull
    public final EnhancedWrapContentViewPager pagerIntroduction;

    @NonNull
    public final LinearLayout viewPagerCountDots;

    @NonNull
    public final RelativeLayout viewPagerIndicator;

    /**
     * Private constructor reached only through bind, after all five children are found.
     */
    private ImageSliderBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnFinish,
            @NonNull ImageButton btnNext,
            @NonNull EnhancedWrapContentViewPager pagerIntroduction,
            @NonNull LinearLayout viewPagerCountDots,
            @NonNull RelativeLayout viewPagerIndicator) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.btnNext = btnNext;
        this.pagerIntroduction = pagerIntroduction;
        this.viewPagerCountDots = viewPagerCountDots;
        this.viewPagerIndicator = viewPagerIndicator;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the card is returned detached and without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned view as the card, which bind casts; with true it would be
        // parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.image_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSliderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id always holds the id of the current lookup, so a break reports that view. If both
        // buttons are found but pager_introduction is not, the message names pager_introduction.
        missingId: {
            id = R.id.btn_finish;
            ImageButton btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.pager_introduction;
            // The target type comes from the declared variable, so the view with this id must be
            // an EnhancedWrapContentViewPager.
            EnhancedWrapContentViewPager pagerIntroduction = ViewBindings.findChildViewById(rootView, id);
            if (pagerIntroduction == null) {
                break missingId;
            }

            // These two ids are camelCase, unlike the underscore ids above, and must match the
            // layout as written.
            id = R.id.viewPagerCountDots;
            LinearLayout viewPagerCountDots = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCountDots == null) {
                break missingId;
            }

            id = R.id.viewPagerIndicator;
            RelativeLayout viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerIndicator == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast needs the root to be a
            // MaterialCardView.
            return new ImageSliderBinding((MaterialCardView) rootView, btnFinish, btnNext,
                    pagerIntroduction, viewPagerCountDots, viewPagerIndicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
