/*
 * Declares the Retrofit calls of the gallery server: photo albums, media albums and video
 * galleries with their categories, plus the class and student look-ups. Every call sends the
 * platform and the user's token as query parameters and returns the server's ZResponse wrapper.
 * The list calls are paged by offset and page_size.
 */
package com.renrira.ssms.gallery;

import com.renrira.ssms.model.ZResponse;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Photo albums, media (press) albums and video galleries of the school.
 */
public interface GalleryService {

    /**
     * Retrofit leaves out a null query value, so a null categoryPk sends no gallery_category_pk.
     */
    @GET("rest/comm/gallery_albums")
    Call<ZResponse> albums(@Query("__platform__") String platform, @Query("__token__") String token,
                           @Query("gallery_category_pk") Long categoryPk,
                           @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET("rest/comm/gallery_album")
    Call<ZResponse> album(@Query("__platform__") String platform, @Query("__token__") String token,
                          @Query("gallery_pk") long galleryPk);

    /**
     * Multipart upload: each map entry becomes one part, named by its key, sent beside the album
     * part.
     */
    @Multipart
    @POST("rest/comm/save_gallery_album")
    Call<ZResponse> saveAlbum(@Query("__platform__") String platform, @Query("__token__") String token,
                              @PartMap Map<String, RequestBody> images,
                              @Part("album") RequestBody album);

    @GET("rest/comm/gallery_categories")
    Call<ZResponse> categories(@Query("__platform__") String platform, @Query("__token__") String token);

    @GET("rest/comm/gallery_classes")
    Call<ZResponse> classes(@Query("__platform__") String platform, @Query("__token__") String token);

    /**
     * The search text is sent as given; GalleryRepository cancels the previous call before each
     * new search.
     */
    @GET("rest/comm/gallery_students")
    Call<ZResponse> students(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("search") String search);

    @GET("rest/comm/media_gallery")
    Call<ZResponse> mediaGallery(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET("rest/comm/media_detail")
    Call<ZResponse> mediaDetail(@Query("__platform__") String platform, @Query("__token__") String token,
                                @Query("album_pk") long albumPk);

    /**
     * Same form as saveAlbum, with the record in a "media" part.
     */
    @Multipart
    @POST("rest/comm/save_media")
    Call<ZResponse> saveMedia(@Query("__platform__") String platform, @Query("__token__") String token,
                              @PartMap Map<String, RequestBody> images,
                              @Part("media") RequestBody media);

    @GET("rest/comm/video_galleries")
    Call<ZResponse> videoGalleries(@Query("__platform__") String platform, @Query("__token__") String token,
                                   @Query("gallery_category_pk") Long categoryPk,
                                   @Query("offset") int offset, @Query("page_size") int pageSize);

    @GET("rest/comm/video_gallery")
    Call<ZResponse> videoGallery(@Query("__platform__") String platform, @Query("__token__") String token,
                                 @Query("gallery_pk") long galleryPk);

    /**
     * The gallery goes as a single part with no files; GalleryRepository builds that part from a
     * string.
     */
    @Multipart
    @POST("rest/comm/save_video_gallery")
    Call<ZResponse> saveVideoGallery(@Query("__platform__") String platform, @Query("__token__") String token,
                                     @Part("gallery") RequestBody gallery);

    /**
     * A POST whose only argument is a query parameter, so no request body is sent.
     */
    @POST("rest/comm/delete_video_gallery")
    Call<ZResponse> deleteVideoGallery(@Query("__platform__") String platform, @Query("__token__") String token,
                                       @Query("gallery_pk") long galleryPk);

    @GET("rest/comm/video_gallery_categories")
    Call<ZResponse> videoCategories(@Query("__platform__") String platform, @Query("__token__") String token);
}
