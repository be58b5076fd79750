/*
 * Shows one gallery page from a MediaInfo. It chooses which controls are visible from the item's
 * flags and hands the user's actions to the hosting activity. The MediaInfo is passed in the
 * field, not the arguments bundle. After recreation the page finds its item again by position in
 * the enclosing ScrollGalleryView's list. Caption edits are written straight into the AlbumPhoto
 * object, so the activity sees them without any callback.
 */
package com.renrira.ssms.scrollgalleryview;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.renrira.ssms.databinding.DialogeDeleteAlbumImageBinding;
import com.renrira.ssms.databinding.DialogeSaveAlbumBinding;
import com.renrira.ssms.databinding.ImageFragmentBinding;
import com.renrira.ssms.gallery.image.ScrollableAlbumPhotosViewActivity;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.util.DownloadFileAsync;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * One page of the gallery: the image with its title. An editable page edits the caption and
 * deletes a photo not yet uploaded; a local album also offers adding photos and saving it. These
 * actions are carried out by ScrollableAlbumPhotosViewActivity.
 */
public class ImageFragment extends Fragment {

    /**
     * Lives only in the field, so it is lost when the system recreates the fragment; onCreateView
     * restores it.
     */
    private MediaInfo mediaInfo;
    private boolean zoom;
    private ImageFragmentBinding binding;

    /**
     * Only zoom and the page position go into the arguments, since they are enough to find the
     * item again.
     */
    static ImageFragment newInstance(MediaInfo mediaInfo, boolean zoom, int position) {
        ImageFragment fragment = new ImageFragment();
        fragment.mediaInfo = mediaInfo;
        fragment.zoom = zoom;
        Bundle args = new Bundle();
        args.putBoolean("zoom", zoom);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ImageFragmentBinding.inflate(inflater, container, false);
        // A page that the system recreates takes its item back from the gallery at its position.
        if (mediaInfo == null && getArguments() != null) {
            zoom = getArguments().getBoolean("zoom");
            // Walks up the view parents from the container until it reaches the gallery that owns
            // this page.
            ViewParent gallery = container;
            while (gallery != null && !(gallery instanceof ScrollGalleryView)) gallery = gallery.getParent();
            int position = getArguments().getInt("position");
            // A position past the end of the current list leaves mediaInfo null.
            if (gallery != null && position < ((ScrollGalleryView) gallery).getMediaList().size())
                mediaInfo = ((ScrollGalleryView) gallery).getMediaList().get(position);
        }
        // Without an item the page is just the empty layout, with no listeners set.
        if (mediaInfo == null) return binding.getRoot();

        AlbumPhoto photo = mediaInfo.getImage();
        // Zoom is attached only after the image has loaded. binding is checked because the view
        // may be destroyed before the load finishes.
        mediaInfo.getLoader().loadMedia(requireContext(), binding.backgroundImage, () -> {
            if (zoom && binding != null) new PhotoViewAttacher(binding.backgroundImage);
        });

        String title = photo == null || photo.isTitleEmpty() ? "" : photo.getTitle();
        binding.imageTitle.setText(title);
        // An editable page never shows the plain title.
        binding.imageTitle.setVisibility(TextUtils.isEmpty(title) || mediaInfo.isEditable() ? View.GONE : View.VISIBLE);

        boolean editable = mediaInfo.isEditable();
        // A local photo is one not yet uploaded. Only such a photo can have its caption edited or
        // be deleted here, and it cannot be downloaded.
        boolean localPhoto = photo != null && photo.isLocal();
        binding.optionsLayout.setVisibility(editable || mediaInfo.isDownloadEnabled() ? View.VISIBLE : View.GONE);
        binding.imageCaption.setVisibility(editable && localPhoto ? View.VISIBLE : View.GONE);
        binding.deleteImage.setVisibility(editable && localPhoto ? View.VISIBLE : View.GONE);
        binding.addMoreImages.setVisibility(editable && mediaInfo.isLocal() ? View.VISIBLE : View.GONE);
        binding.saveAlbum.setVisibility(editable && mediaInfo.isLocal() ? View.VISIBLE : View.GONE);
        binding.download.setVisibility(mediaInfo.isDownloadEnabled() && !localPhoto ? View.VISIBLE : View.GONE);

        if (photo != null) {
            binding.imageCaption.setText(photo.getTitle());
            // Each change is written into the shared AlbumPhoto at once, so the activity reads the
            // new caption when it saves.
            binding.imageCaption.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    photo.setTitle(s.toString());
                }
            });
        }
        // Listeners are set even on hidden controls; visibility alone keeps them out of reach.
        binding.deleteImage.setOnClickListener(v -> confirmDelete());
        binding.addMoreImages.setOnClickListener(v -> {
            // Each action works only inside ScrollableAlbumPhotosViewActivity; under another host
            // the tap does nothing.
            if (getActivity() instanceof ScrollableAlbumPhotosViewActivity)
                ((ScrollableAlbumPhotosViewActivity) getActivity()).selectMoreImages();
        });
        binding.saveAlbum.setOnClickListener(v -> confirmSave());
        binding.download.setOnClickListener(v -> download(photo));
        return binding.getRoot();
    }

    private void confirmDelete() {
        Dialog dialog = newDialog();
        DialogeDeleteAlbumImageBinding dialogBinding = DialogeDeleteAlbumImageBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.noAction.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.yesAction.setOnClickListener(v -> {
            dialog.dismiss();
            if (getActivity() instanceof ScrollableAlbumPhotosViewActivity)
                ((ScrollableAlbumPhotosViewActivity) getActivity()).deleteMedia(mediaInfo);
        });
        dialog.show();
    }

    private void confirmSave() {
        Dialog dialog = newDialog();
        DialogeSaveAlbumBinding dialogBinding = DialogeSaveAlbumBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialogBinding.noAction.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.yesAction.setOnClickListener(v -> {
            dialog.dismiss();
            if (getActivity() instanceof ScrollableAlbumPhotosViewActivity)
                ((ScrollableAlbumPhotosViewActivity) getActivity()).saveAlbum();
        });
        dialog.show();
    }

    private Dialog newDialog() {
        Dialog dialog = new Dialog(requireContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    private void download(AlbumPhoto photo) {
        // Nothing happens without a photo, a file resource or a URL.
        if (photo == null || photo.getPhoto() == null) return;
        FileResource resource = photo.getPhoto();
        // The plain URL is preferred; the serving URL is used only when it is null.
        String url = resource.getUrl() != null ? resource.getUrl() : resource.getServing_url();
        if (url == null) return;
        // Without an original name, one is made up; for example, pk 42 gives "photo_42.jpg", and a
        // pk of 0 or less uses the URL's hash instead.
        String name = resource.getOriginal_file_name() != null ? resource.getOriginal_file_name()
                : "photo_" + (photo.getPk() > 0 ? photo.getPk() : url.hashCode()) + ".jpg";
        String mimeType = resource.getCtype() != null ? resource.getCtype() : "image/jpeg";
        // The file's own pk is preferred; the photo's pk is used only when it is null.
        long filePk = resource.getPk() != null ? resource.getPk() : photo.getPk();
        new DownloadFileAsync(requireContext(), name, mimeType, name.hashCode(), filePk, "Gallery", name).execute(url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view is not kept. The image-load callback checks for this null.
        binding = null;
    }
}
