package com.renrira.ssms.homework;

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
 * Homework calls of the subject-wise upload screen. Every call sends the platform and the user
 * token as query parameters.
 */
public interface HomeworkService {
    String HOMEWORK = "rest/homework";

    /** {"sections": [{pk, name}]} of the classes the user can set the work type (Homework, Classwork) for. */
    @GET(HOMEWORK + "/classes")
    Call<ZResponse> classes(@Query("__platform__") String platform, @Query("__token__") String token,
                            @Query("type") String type);

    /** {"subjects": [{pk, name}]} of the given sections (a list such as [3, 7]) for the work type. */
    @GET(HOMEWORK + "/subjects")
    Call<ZResponse> subjects(@Query("__platform__") String platform, @Query("__token__") String token,
                             @Query("sections") String sections, @Query("type") String type);

    /** {"success": true|false}; the JSON payload travels as the "data" part beside the files. */
    @Multipart
    @POST(HOMEWORK + "/save")
    Call<ZResponse> save(@Query("__platform__") String platform, @Query("__token__") String token,
                         @PartMap Map<String, RequestBody> files, @Part("data") RequestBody data);
}
