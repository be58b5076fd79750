/*
 * Offers two image sources and reports each chosen picture through java.util.Observable. start
 * shows a camera or gallery chooser. pickFromCamera creates a temporary file uri and launches the
 * camera to write into it, and pickFromGallery opens a content picker for any image type. Both
 * result callbacks call publish, which marks the observable changed and hands observers a list
 * with one uri. The camera uri is the state shared between launch and result, so it is saved
 * through the activity's SavedStateRegistry and restored in the constructor. A result that arrives
 * after the activity was recreated can then still find its file.
 */
package com.renrira.ssms.common;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.renrira.ssms.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Takes a picture with the camera or picks one from the gallery and tells its observers the
 * resulting uris. Construct it once in the activity's onCreate, after super.onCreate, because it
 * registers its activity-result launchers and keeps the camera uri in the saved state.
 */
public class ImagePickerManager extends Observable {

    public interface OnImagesPickedListener {
        void onImagesPicked(List<Uri> uris);
    }

    /** Passes each picked list of uris to its listener. */
    public static class OnImagesPickedObserver implements Observer {
        private final OnImagesPickedListener listener;

        public OnImagesPickedObserver(OnImagesPickedListener listener) {
            this.listener = listener;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void update(Observable observable, Object arg) {
            // Arguments that are not lists are ignored; the cast is unchecked, so a list's
            // elements are assumed to be uris.
            if (arg instanceof List)
                listener.onImagesPicked((List<Uri>) arg);
        }
    }

    private final AppCompatActivity activity;
    private final ActivityResultLauncher<Uri> cameraLauncher;
    private final ActivityResultLauncher<String> galleryLauncher;
    /**
     * Set by pickFromCamera before launching and read by the camera callback when the result
     * returns.
     */
    private Uri cameraUri;

    public ImagePickerManager(AppCompatActivity activity) {
        this.activity = activity;
        // The provider runs when the activity saves its state and stores the current camera uri; a
        // null uri is stored as null.
        activity.getSavedStateRegistry().registerSavedStateProvider("camera_uri", () -> {
            Bundle state = new Bundle();
            state.putParcelable("camera_uri", cameraUri);
            return state;
        });
        // Restored state can only be consumed after the registry is restored, which is why
        // construction must follow super.onCreate; consuming also removes the entry.
        Bundle saved = activity.getSavedStateRegistry().consumeRestoredStateForKey("camera_uri");
        if (saved != null)
            cameraUri = saved.getParcelable("camera_uri");
        // Activity-result launchers must be registered before the activity reaches the started
        // state, or registration throws.
        cameraLauncher = activity.registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            // A cancelled or failed capture reports false and nothing is published.
            if (Boolean.TRUE.equals(success) && cameraUri != null)
                publish(Collections.singletonList(cameraUri));
        });
        galleryLauncher = activity.registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            // Dismissing the gallery picker returns a null uri, so nothing is published.
            if (uri != null)
                publish(Collections.singletonList(uri));
        });
    }

    /** Asks whether to use the camera or the gallery. */
    public void start() {
        new MaterialAlertDialogBuilder(activity)
                .setTitle("Select Image")
                .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                    // which is the index into the item array: 0 is Camera, and any other index
                    // means Gallery.
                    if (which == 0) pickFromCamera();
                    else pickFromGallery();
                })
                .show();
    }

    public void pickFromCamera() {
        // A null uri means no file could be made to capture into, so the camera is not launched.
        cameraUri = Util.createTempFileUri(activity, "jpg");
        if (cameraUri != null)
            cameraLauncher.launch(cameraUri);
    }

    public void pickFromGallery() {
        galleryLauncher.launch("image/*");
    }

    private void publish(List<Uri> uris) {
        // notifyObservers does nothing unless the object is marked changed; it clears the mark
        // again after notifying.
        setChanged();
        // A new ArrayList gives observers a mutable copy instead of the immutable singleton list.
        notifyObservers(new ArrayList<>(uris));
    }
}
