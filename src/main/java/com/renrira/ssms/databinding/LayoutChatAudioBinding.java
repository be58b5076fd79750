/*
 * Binds the chat audio layout: a LinearLayout root holding a download icon, two progress bars, a
 * file name label, a start/stop button and a ViewFlipper. inflate builds layout_chat_audio and
 * forwards it to bind, which resolves each child by id in a fixed order and returns a binding only
 * when all six are found. The container field and getRoot both return the root object, so a change
 * made through one is seen through the other.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class LayoutChatAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, set from the root cast in bind rather than from a child lookup.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout downloadIcon;

    /**
     * Two ProgressBars with distinct ids; bind requires both, so a layout that has only one of
     * them fails to bind.
     */
    @NonNull
    public final ProgressBar downloadProgressBar;

    @NonNull
    public final ProgressBar downloadProgressBarDeterminate;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageButton startStopButton;

    @NonNull
    public final ViewFlipper viewFlipper;

    private LayoutChatAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
            @NonNull FrameLayout downloadIcon, @NonNull ProgressBar downloadProgressBar,
            @NonNull ProgressBar downloadProgressBarDeterminate, @NonNull TextView fileName,
            @NonNull ImageButton startStopButton, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.container = container;
        this.downloadIcon = downloadIcon;
        this.downloadProgressBar = downloadProgressBar;
        this.downloadProgressBarDeterminate = downloadProgressBarDeterminate;
        this.fileName = fileName;
        this.startStopButton = startStopButton;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout parameters; attaching happens in the branch below,
        // so attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_chat_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatAudioBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; the labelled block is left with break at the
        // first null result, and the code after the block turns this id into the error message.
        int id;
        missingId:
            {
                // The root layout itself serves as the container view.
                LinearLayout container = (LinearLayout) rootView;

                // The cast above runs before any lookup, so a root that is not a LinearLayout
                // throws ClassCastException before any missing id is reported.
                id = R.id.download_icon;
                FrameLayout downloadIcon = ViewBindings.findChildViewById(rootView, id);
                if (downloadIcon == null) {
                    break missingId;
                }

                id = R.id.download_progress_bar;
                ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
                if (downloadProgressBar == null) {
                    break missingId;
                }

                id = R.id.download_progress_bar_determinate;
                ProgressBar downloadProgressBarDeterminate = ViewBindings.findChildViewById(rootView, id);
                if (downloadProgressBarDeterminate == null) {
                    break missingId;
                }

                id = R.id.file_name;
                TextView fileName = ViewBindings.findChildViewById(rootView, id);
                if (fileName == null) {
                    break missingId;
                }

                id = R.id.start_stop_button;
                ImageButton startStopButton = ViewBindings.findChildViewById(rootView, id);
                if (startStopButton == null) {
                    break missingId;
                }

                // Lookups run in a fixed order and only the first absent view is reported; if both
                // file_name and view_flipper are absent, the message names file_name.
                id = R.id.view_flipper;
                ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
                if (viewFlipper == null) {
                    break missingId;
                }

                return new LayoutChatAudioBinding((LinearLayout) rootView, container, downloadIcon,
                        downloadProgressBar, downloadProgressBarDeterminate, fileName, startStopButton,
                        viewFlipper);
            }
        // Reached only through break, because a successful pass returns inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
