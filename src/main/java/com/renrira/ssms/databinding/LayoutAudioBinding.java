/*
 * Gives typed access to the audio layout's close button, its play/pause button and the
 * LinearLayout around that button. inflate builds layout_audio and hands the result to bind, which
 * finds each child by id and throws if any is absent, so every field of a returned binding is
 * non-null. bind also accepts a view that was inflated elsewhere.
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

import com.renrira.ssms.R;

public final class LayoutAudioBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ImageButton playPauseButton;

    @NonNull
    public final LinearLayout playPauseLayout;

    private LayoutAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton closeButton,
            @NonNull ImageButton playPauseButton, @NonNull LinearLayout playPauseLayout) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.playPauseButton = playPauseButton;
        this.playPauseLayout = playPauseLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false lets parent supply layout parameters without adding the view, which
        // is added separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAudioBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so after a break it names the first view that was
        // not found.
        int id;
        missingId:
            {
                id = R.id.close_button;
                ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
                if (closeButton == null) {
                    break missingId;
                }

                id = R.id.play_pause_button;
                ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
                if (playPauseButton == null) {
                    break missingId;
                }

                id = R.id.play_pause_layout;
                LinearLayout playPauseLayout = ViewBindings.findChildViewById(rootView, id);
                if (playPauseLayout == null) {
                    break missingId;
                }

                // The root is cast, not looked up, so a layout whose root is not a RelativeLayout
                // throws ClassCastException here.
                return new LayoutAudioBinding((RelativeLayout) rootView, closeButton, playPauseButton,
                        playPauseLayout);
            }
        // getResourceName turns the id into its package:type/name form for the message, which
        // names play_pause_button when that lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
