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
import com.renrira.ssms.extended.MathView;

/**
 * A view binding class representing a view for an answer option.
 *
 * This class holds MathView and TextView for displaying an answer option.
 */
public final class LayoutAnswerOptionBinding implements ViewBinding {
    // The root view of the answer option layout.
    @NonNull
    private final LinearLayout rootView;

    // MathView for displaying the option content.
    @NonNull
    public final MathView option;

    // TextView for displaying the sequence number of the option.
    @NonNull
    public final TextView seq;

    /**
     * Creates a new instance of the LayoutAnswerOptionBinding class.
     * @param rootView The root view of the answer option layout.
     * @param option MathView for displaying the option content.
     * @param seq TextView for displaying the sequence number of the option.
     */
    private LayoutAnswerOptionBinding(@NonNull LinearLayout rootView, @NonNull MathView option, @NonNull TextView seq) {
        // Both views come from bind() after successful lookups, so neither field is null.
        this.rootView = rootView;
        this.option = option;
        this.seq = seq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout_answer_option layout and returns a new LayoutAnswerOptionBinding instance.
     * @param inflater The layout inflater.
     * @return A new LayoutAnswerOptionBinding instance.
     */
    @NonNull
    public static LayoutAnswerOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the returned root is detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout_answer_option layout and returns a new LayoutAnswerOptionBinding instance.
     * @param inflater The layout inflater.
     * @param parent The parent ViewGroup.
     * @param attachToParent Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new LayoutAnswerOptionBinding instance.
     */
    @NonNull
    public static LayoutAnswerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The view is added to parent only when attachToParent is set. Passing true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.layout_answer_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given view to the LayoutAnswerOptionBinding layout.
     * @param rootView The root view of the answer option layout.
     * @return A new LayoutAnswerOptionBinding instance.
     */
    @NonNull
    public static LayoutAnswerOptionBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the exception names the first missing view, option
        // before seq. If the view found for option is not a MathView, the assignment throws
        // ClassCastException rather than reporting it missing.
        int id;
        missingId:
            {
                id = R.id.option;
                MathView option = ViewBindings.findChildViewById(rootView, id);
                if (option == null) {
                    break missingId;
                }

                id = R.id.seq;
                TextView seq = ViewBindings.findChildViewById(rootView, id);
                if (seq == null) {
                    break missingId;
                }

                // Throws ClassCastException if the root is not a LinearLayout.
                return new LayoutAnswerOptionBinding((LinearLayout) rootView, option, seq);
            }
        // The message carries the resource name of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
