/*
 * Holds typed references to the seven child views of one attachment list row, rooted at a
 * LinearLayout. inflate builds the row from the homework_detail_attachment_list_item layout and
 * passes it to bind. bind looks up every child by id and either returns a binding with all seven
 * set or throws, naming the first view it could not find. Every field is final and set once, so a
 * binding stays tied to the views it was bound to.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrira.ssms.R;

public final class HomeworkDetailAttachmentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageThumb;

    @NonNull
    public final RelativeLayout imageviewLayout;

    @NonNull
    public final ImageView mimeTypeIcon;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private HomeworkDetailAttachmentListItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageThumb, @NonNull RelativeLayout imageviewLayout,
            @NonNull ImageView mimeTypeIcon, @NonNull ImageButton moreButton,
            @NonNull ImageView playIcon, @NonNull TextView size, @NonNull TextView title) {
        this.rootView = rootView;
        this.imageThumb = imageThumb;
        this.imageviewLayout = imageviewLayout;
        this.mimeTypeIcon = mimeTypeIcon;
        this.moreButton = moreButton;
        this.playIcon = playIcon;
        this.size = size;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeworkDetailAttachmentListItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build the root's layout params from, so
        // those declared on the layout root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkDetailAttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the row itself; with true the inflater would return
        // parent, and bind would search the wrong view. A true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.homework_detail_attachment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkDetailAttachmentListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each failed lookup breaks out of the labeled block with id still set to the id just
        // tried, skipping the constructor. The lookup order decides which id is reported. For
        // example, if image_thumb is found but imageview_layout is not, the exception names
        // imageview_layout and the later ids are never checked.
        missingId: {
            id = R.id.image_thumb;
            ImageView imageThumb = ViewBindings.findChildViewById(rootView, id);
            if (imageThumb == null) {
                break missingId;
            }

            id = R.id.imageview_layout;
            RelativeLayout imageviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageviewLayout == null) {
                break missingId;
            }

            id = R.id.mime_type_icon;
            ImageView mimeTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (mimeTypeIcon == null) {
                break missingId;
            }

            id = R.id.more_button;
            ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.play_icon;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. The cast needs the root to be
            // a LinearLayout.
            return new HomeworkDetailAttachmentListItemBinding((LinearLayout) rootView, imageThumb,
                    imageviewLayout, mimeTypeIcon, moreButton, playIcon, size, title);
        }
        // Turns the numeric id into its resource name so the message says which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
