package com.renrira.ssms.gallery;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.renrira.ssms.Interfaces.OnSuccessListener;
import com.renrira.ssms.extended.CallbackHandlerImpl;
import com.renrira.ssms.gallery.image.model.ClassSection;
import com.renrira.ssms.gallery.image.model.GalleryStudent;
import com.renrira.ssms.gallery.video.model.VideoAlbum;
import com.renrira.ssms.model.CallResponse;
import com.renrira.ssms.model.UniqueObject;
import com.renrira.ssms.model.ZResponse;
import com.renrira.ssms.service.AbstractRepository;
import com.renrira.ssms.util.CollectionsUtil;
import com.renrira.ssms.util.Util;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Look-ups of the album form: gallery categories, the class sections and the students an album
 * can be sent to, and the video galleries. A failed list call gives the listener an empty list,
 * any other failed call null.
 */
public class GalleryRepository extends AbstractRepository<GalleryService> {

    public GalleryRepository(Context context) {
        super(context, GalleryService.class);
    }

    public void galleryCategories(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.categories(DEFAULT_PLATFORM, getUserToken()), response ->
                listener.onSuccess(CollectionsUtil.emptyOrList(getOfType(response, "categories",
                        new TypeToken<List<UniqueObject>>() {
                        }.getType()))));
    }

    public void galleryPhotoClasses(OnSuccessListener<List<ClassSection>> listener) {
        enqueueObject(service.classes(DEFAULT_PLATFORM, getUserToken()), response ->
                listener.onSuccess(CollectionsUtil.emptyOrList(getOfType(response, "classes",
                        new TypeToken<List<ClassSection>>() {
                        }.getType()))));
    }

    /** Students whose name or admission number matches the query; each new search drops the last. */
    public void searchStudents(String query, OnSuccessListener<List<GalleryStudent>> listener) {
        cancelCurrentCall();
        enqueueObject(service.students(DEFAULT_PLATFORM, getUserToken(), query), response ->
                listener.onSuccess(CollectionsUtil.emptyOrList(getOfType(response, "students",
                        new TypeToken<List<GalleryStudent>>() {
                        }.getType()))));
    }

    /** One page of video galleries, of one category when categoryPk is given. */
    public void videoGalleries(Long categoryPk, int offset, int limit, OnSuccessListener<List<VideoAlbum>> listener) {
        enqueueObject(service.videoGalleries(DEFAULT_PLATFORM, getUserToken(), categoryPk, offset, limit), response ->
                listener.onSuccess(CollectionsUtil.emptyOrList(getOfType(response, "galleries",
                        new TypeToken<List<VideoAlbum>>() {
                        }.getType()))));
    }

    /** The gallery with its videos. */
    public void videoGallery(long galleryPk, OnSuccessListener<VideoAlbum> listener) {
        enqueueObject(service.videoGallery(DEFAULT_PLATFORM, getUserToken(), galleryPk), response ->
                listener.onSuccess(response == null ? null : Util.convert(response, VideoAlbum.class)));
    }

    public void videoCategories(OnSuccessListener<List<UniqueObject>> listener) {
        enqueueObject(service.videoCategories(DEFAULT_PLATFORM, getUserToken()), response ->
                listener.onSuccess(CollectionsUtil.emptyOrList(getOfType(response, "categories",
                        new TypeToken<List<UniqueObject>>() {
                        }.getType()))));
    }

    /** Saves a new gallery (pk 0) or changes an existing one, given as its JSON. */
    public void saveVideoGallery(String gallery, OnSuccessListener<CallResponse> listener) {
        enqueueResult(service.saveVideoGallery(DEFAULT_PLATFORM, getUserToken(), Util.createPartFromString(gallery)), listener);
    }

    public void deleteVideoGallery(long galleryPk, OnSuccessListener<CallResponse> listener) {
        enqueueResult(service.deleteVideoGallery(DEFAULT_PLATFORM, getUserToken(), galleryPk), listener);
    }

    /** The listener gets a successful CallResponse for an accepted call, else a failed one. */
    private void enqueueResult(Call<ZResponse> call, OnSuccessListener<CallResponse> listener) {
        call.enqueue(new CallbackHandlerImpl<JsonElement>(context, true, true, JsonElement.class) {
            @Override
            protected void success(JsonElement result) {
                listener.onSuccess(new CallResponse(true, null));
            }

            @Override
            protected void failure(Throwable t) {
                listener.onSuccess(new CallResponse(false, t.getMessage()));
            }

            @Override
            protected void failure(Response<ZResponse> response) {
                ZResponse body = response.body();
                listener.onSuccess(new CallResponse(false, body != null ? body.getMessage() : null));
            }
        });
    }
}
