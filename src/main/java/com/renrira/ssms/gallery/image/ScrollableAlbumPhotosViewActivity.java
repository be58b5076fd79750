/*
 * Shows one album's photos in a swipeable gallery and, for albums not yet saved, lets the user
 * add, remove and upload photos. onCreate takes the album from the intent; a positive pk means it
 * is on the server and is fetched first, otherwise its photos are shown as they are. photoAlbum is
 * the shared state: picks append to its image list and deleteMedia removes from it. Each of these
 * changes rebuilds the gallery through resetImages. saveAlbum sends the album and its local photos
 * as one multipart request and finishes with RESULT_OK on success.
 */
package com.renrira.ssms.gallery.image;

import static java.util.Objects.isNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renrira.ssms.R;
import com.renrira.ssms.app.callback.Callback;
import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.gallery.ImagePickerUtilsNHLam;
import com.renrira.ssms.gallery.image.model.AlbumPhoto;
import com.renrira.ssms.gallery.image.model.PhotoAlbum;
import com.renrira.ssms.helper.FileUtils;
import com.renrira.ssms.image.PicassoImageLoader;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.FileResource;
import com.renrira.ssms.scrollgalleryview.MediaInfo;
import com.renrira.ssms.scrollgalleryview.ScrollGalleryView;
import com.renrira.ssms.scrollgalleryview.loader.DefaultImageLoader;
import com.renrira.ssms.scrollgalleryview.loader.MediaLoader;
import com.renrira.ssms.user.model.User;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.io.File;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ScrollableAlbumPhotosViewActivity extends BaseActivity {

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; cancelled picks are ignored.
     */
    private final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    handleActivityResult(result);
                }
            });

    private ScrollGalleryView scrollGalleryView;

    private PhotoAlbum photoAlbum;
    private boolean editable;
    private boolean downloadEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollable_gallery_view);

        getOrCreateAlbum();
        editable = getIntent().getBooleanExtra("editable", false);
        downloadEnabled = getIntent().getBooleanExtra("downloadEnabled", false);
        if (photoAlbum != null) {
            // A pk of zero or less marks an album built on the device, so its images are already
            // in the intent and no request is made.
            if (photoAlbum.getPk() <= 0) {
                updateView();
            } else {
                fetchImages(photoAlbum.getPk());
            }
        } else {
            // Without an album extra, the pk comes from the gallery_pk string extra, which must
            // parse as a long.
            String gallery_pk = getIntent().getStringExtra("gallery_pk");
            photoAlbum = new PhotoAlbum();
            photoAlbum.setPk(Long.parseLong(gallery_pk));
            fetchImages(photoAlbum.getPk());
        }

    }

    private void getOrCreateAlbum() {
        photoAlbum = getIntent().getParcelableExtra("album");
    }

    private void fetchImages(long gallery_pk) {
        User user = Util.getUser(this);
        showProgress("Loading photos....");
        PhotoAlbum.photoAlbumView(this, user.getToken(), gallery_pk, new Callback<PhotoAlbum>() {
            @Override
            public void onSuccess(PhotoAlbum result) {
                hideProgress();
                // A null result only hides progress and leaves the gallery empty.
                if (result != null) {
                    LocalDate date;
                    // The server date may be ISO (yyyy-MM-dd) or dd MMM yyyy with English month
                    // names; either way it is stored back as ISO, so later code sees one format.
                    try {
                        date = LocalDate.parse(result.getDate());
                    } catch (DateTimeParseException ignored) {
                        date = LocalDate.parse(result.getDate(), DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
                    }
                    ScrollableAlbumPhotosViewActivity.this.photoAlbum = result;
                    ScrollableAlbumPhotosViewActivity.this.photoAlbum.setDate(date.format(DateTimeFormatter.ISO_LOCAL_DATE));
                    updateView();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    private void updateView() {
        // Photos whose serving URL is an http or https address load through Picasso; the rest load
        // from their local Uri.
        List<AlbumPhoto> images = photoAlbum.getImages();
        List<MediaInfo> medias = new ArrayList<>(images.size());
        for (AlbumPhoto photo : images) {
            FileResource fileResource = photo.getPhoto();
            MediaLoader mediaLoader;
            if (!TextUtils.isEmpty(fileResource.getServing_url()) && URLUtil.isNetworkUrl(fileResource.getServing_url())) {
                mediaLoader = new PicassoImageLoader(fileResource.getServing_url());
            } else {
                mediaLoader = new DefaultImageLoader(fileResource.getImageUri());
            }
            // The last argument flags every item as local when the album itself has no server pk.
            MediaInfo image = MediaInfo.mediaLoader(mediaLoader, photo, editable, photoAlbum.getPk() <= 0);
            image.setDownloadEnabled(downloadEnabled);
            medias.add(image);
        }
        // The index extra picks the photo shown first; it defaults to the first one.
        setMediaList(medias, getIntent().getIntExtra("index", 0));
    }


    /**
     * scrollGalleryView is assigned only here, so resetImages and deleteMedia rely on updateView
     * having run first.
     */
    private void setMediaList(List<MediaInfo> mediaInfoList, int index) {
        scrollGalleryView = findViewById(R.id.scroll_gallery_view);
        scrollGalleryView
                .setThumbnailSize(100)
                .setZoom(true)
                .setFragmentManager(getSupportFragmentManager(), editable);

        scrollGalleryView.addMedia(mediaInfoList);
        scrollGalleryView.setCurrentItem(index);
    }

    /**
     * Only photos marked local are uploaded as files; photos already on the server go only inside
     * the album JSON.
     */
    public void saveAlbum() {
        if (isNull(photoAlbum)) return;

        JsonArray array = new JsonArray();
        Map<String, RequestBody> bodies = new HashMap<>();
        // index counts uploaded files only, so keys stay contiguous: photos [server, local, local]
        // give parts image_0 and image_1, and a local photo whose file cannot be resolved is
        // skipped without using a number.
        int index = 0;
        for (AlbumPhoto photo : photoAlbum.getImages()) {
            if (photo.isLocal()) {
                File actualImage = convertToFile(photo);
                if (isNull(actualImage)) continue;
                // Large files are compressed before upload, and the part takes the compressed
                // file's name.
                File file = FileUtils.compressFileIfLarge(this, actualImage);
                RequestBody requestBody = convertToRequestBody(file, index);
                // The key closes Retrofit's name="..." and adds the file's name, so the part goes
                // out as name="image_N"; filename="...".
                bodies.put(createKey(index) + "\"; filename=\"" + file.getName(), requestBody);
                // The metadata entry links the title to its file part through the same image_N
                // key.
                array.add(createImageData(photo, index));
                index++;
            }
        }

        Gson gson = new Gson();
        // The album is serialized by Gson, then students, classes and images are put as strings,
        // replacing any same-named Gson field. The id arrays become text such as [3, 7], and
        // images holds the array's JSON text, not a nested array.
        JsonObject album = (JsonObject) gson.toJsonTree(photoAlbum);
        album.addProperty("students", Arrays.toString(photoAlbum.getStudentsPk()));
        album.addProperty("classes", Arrays.toString(photoAlbum.getClassesPk()));
        album.addProperty("images", array.toString());

        uploadFile(album, bodies);
    }

    /**
     * The title is trimmed and omitted when empty, so untitled photos carry no title key.
     */
    private JsonObject createImageData(AlbumPhoto photo, int index) {
        JsonObject object = new JsonObject();
        object.addProperty("index", index);
        object.addProperty("image", createKey(index));
        if (!photo.isTitleEmpty()) {
            object.addProperty("title", photo.getTitle().trim());
        }
        return object;
    }

    private String createKey(int index) {
        return "image_" + index;
    }

    /**
     * The file's own bytes; saveAlbum sends them under the image_N key with the file's name.
     */
    private RequestBody convertToRequestBody(File file, int index) {
        return RequestBody.create(file, MediaType.parse(FileUtils.getMimeType(file)));
    }

    private File convertToFile(AlbumPhoto photo) {
        return Util.getRealFileFromUri(this, photo.getPhoto().getImageUri());
    }

    /**
     * Sends the file parts together with the album JSON as a text/plain body. On success the
     * caller gets RESULT_OK and the screen closes; on failure only the progress is hidden, so the
     * user can try again.
     */
    private void uploadFile(JsonObject album, Map<String, RequestBody> bodies) {
        User user = Util.getUser(this);
        showProgress("Uploading Image.");
        PhotoAlbum.saveAlbum(this, user.getToken(), bodies, RequestBody.create(album.toString(), MediaType.parse("text/plain")), new Callback<CallResponse>() {
            @Override
            public void onSuccess(CallResponse result) {
                hideProgress();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {
                hideProgress();
            }
        });
    }

    private void handleActivityResult(ActivityResult result) {
        List<Uri> images = ImagePickerUtilsNHLam.extractImages(result.getData());
        resetImagesIfNeeded(images);
    }

    public void selectMoreImages() {
        imagePickerLauncher.launch(ImagePickerUtilsNHLam.getLauncherIntent(this));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Clearing after super drops everything it saved, so a recreated activity gets no restored
        // view or fragment state and rebuilds from the intent.
        super.onSaveInstanceState(outState);
        outState.clear();
    }

    /**
     * A null or empty pick changes nothing; otherwise the new photos are appended to the album's
     * own list, so saveAlbum and deleteMedia see them.
     */
    private void resetImagesIfNeeded(List<Uri> images) {
        if (CollectionsUtil.isEmpty(images)) {
            return;
        }
        List<AlbumPhoto> albumPhotos = getPhotoAlbumPhotos();
        albumPhotos.addAll(createAlbumPhotos(images));
        if (albumPhotos.isEmpty()) return;
        resetImages(albumPhotos);
    }

    /**
     * Indices restart at 1 for every pick batch. The full Uri string is also stored as the serving URL
     * because resetImages builds every loader from that field.
     */
    private List<AlbumPhoto> createAlbumPhotos(List<Uri> images) {
        List<AlbumPhoto> albumPhotos = new ArrayList<>();
        int startIndex = 0;
        for (Uri image : images) {
            startIndex++;
            AlbumPhoto albumPhoto = new AlbumPhoto();
            FileResource photo = new FileResource();
            photo.setImageUri(image);
            photo.setServing_url(image.toString());
            albumPhoto.setPhoto(photo);
            albumPhoto.setIndex(startIndex);
            albumPhotos.add(albumPhoto);
        }
        return albumPhotos;
    }

    /**
     * Attaches a new list to the album when it has none, so additions made through the returned
     * list are kept in photoAlbum.
     */
    private List<AlbumPhoto> getPhotoAlbumPhotos() {
        List<AlbumPhoto> albumPhotos = photoAlbum.getImages();
        if (isNull(albumPhotos)) {
            albumPhotos = new ArrayList<>();
            photoAlbum.setImages(albumPhotos);
        }
        return albumPhotos;
    }

    private void resetImages(List<AlbumPhoto> albumPhotos) {
        List<MediaInfo> mediaInfoList = new ArrayList<>(albumPhotos.size());

        // A single photo without a server pk marks the whole list as local, and every item is
        // shown as editable.
        boolean isLocal = false;
        for (AlbumPhoto photo : albumPhotos) {
            if (photo.getPk() <= 0) {
                isLocal = true;
                break;
            }
        }
        for (AlbumPhoto photo : albumPhotos) {
            // Every item loads through Picasso from its serving URL; picked photos carry their Uri
            // string there.
            MediaInfo mediaInfo = MediaInfo.mediaLoader(new PicassoImageLoader(photo.getPhoto().getServing_url()), photo, true, isLocal);
            mediaInfoList.add(mediaInfo);
        }
        scrollGalleryView.resetMedia(mediaInfoList);
    }

    /**
     * Removes the photo from the album list by equality and rebuilds the gallery from the photos
     * that remain.
     */
    public void deleteMedia(MediaInfo mediaInfo) {
        photoAlbum.getImages().remove(mediaInfo.getImage());
        resetImages(photoAlbum.getImages());
    }
}
