/*
 * Binds the image_fragment layout, a RelativeLayout holding eight required controls: the image,
 * its title and caption, three image buttons, an options row and a save button. inflate creates
 * the view tree and always finishes in bind. bind resolves every control by id in a fixed order
 * and builds the binding only once all eight are found. Fields are final, so the object can be
 * held for as long as its views live without being reassigned.
 */
package com.renrira.ssms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.renrira.ssms.R;

public final class ImageFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton addMoreImages;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageButton deleteImage;

    @NonNull
    public final ImageButton download;

    @NonNull
    public final EditText imageCaption;

    @NonNull
    public final TextView imageTitle;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final MaterialButton saveAlbum;

    /**
     * Private; the only path in is bind, so no field can be null in a constructed binding.
     */
    private ImageFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton addMoreImages, @NonNull ImageView backgroundImage,
            @NonNull ImageButton deleteImage, @NonNull ImageButton download,
            @NonNull EditText imageCaption, @NonNull TextView imageTitle,
            @NonNull LinearLayout optionsLayout, @NonNull MaterialButton saveAlbum) {
        this.rootView = rootView;
        this.addMoreImages = addMoreImages;
        this.backgroundImage = backgroundImage;
        this.deleteImage = deleteImage;
        this.download = download;
        this.imageCaption = imageCaption;
        this.imageTitle = imageTitle;
        this.optionsLayout = optionsLayout;
        this.saveAlbum = saveAlbum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so any layout params written on the RelativeLayout root go
        // unused until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the return value as the RelativeLayout root that bind casts; with true it
        // would be parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.image_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageFragmentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each break leaves id at the control that was not found. For example, if the first four
        // buttons resolve but image_caption does not, the exception names image_caption and the
        // title, options and save lookups never run.
        missingId: {
            id = R.id.add_more_images;
            ImageButton addMoreImages = ViewBindings.findChildViewById(rootView, id);
            if (addMoreImages == null) {
                break missingId;
            }

            // This id is camelCase while its neighbours use underscores; the name must match the
            // layout exactly.
            id = R.id.backgroundImage;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.delete_image;
            ImageButton deleteImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage == null) {
                break missingId;
            }

            id = R.id.download;
            ImageButton download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }

            id = R.id.image_caption;
            // The caption is typed as an EditText, so the layout's view with this id has to be an
            // EditText or a subclass.
            EditText imageCaption = ViewBindings.findChildViewById(rootView, id);
            if (imageCaption == null) {
                break missingId;
            }

            id = R.id.image_title;
            TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.options_layout;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = R.id.save_album;
            MaterialButton saveAlbum = ViewBindings.findChildViewById(rootView, id);
            if (saveAlbum == null) {
                break missingId;
            }

            // Runs only when all eight lookups returned views. The cast needs the root to be a
            // RelativeLayout.
            return new ImageFragmentBinding((RelativeLayout) rootView, addMoreImages,
                    backgroundImage, deleteImage, download, imageCaption, imageTitle, optionsLayout,
                    saveAlbum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
