/*
 * Declares the authentication endpoints as a Retrofit interface. Each method maps to a path under
 * rest/auth and turns its arguments into query parameters. It returns an unexecuted
 * Call<ZResponse>, which the caller must execute or enqueue. Every method sends a platform value.
 * The methods that take a token act on an existing session, while signIn, signInAsGuest,
 * sendLoginOtp and signInWithOtp send none.
 */
package com.renrira.ssms.user.service;

import com.renrira.ssms.model.ZResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * Retrofit leaves a null branchPk or sessionPk out of the query string rather than sending it
     * empty.
     */
    @GET("rest/auth/initialise")
    Call<ZResponse> initialise(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("branch_pk") Number branchPk,
            @Query("session_pk") Number sessionPk
    );

    @GET("rest/auth/logout")
    Call<ZResponse> logout(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/auth/update_fcm_token")
    Call<ZResponse> registerDevice(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("device")String deviceJson,
            @Query("users")String usersJson
    );

    @GET("rest/auth/resend_otp")
    Call<ZResponse> resendOtp(
            @Query("__platform__") String platform,
            @Query("__token__") String token
    );

    @GET("rest/auth/sign_in")
    Call<ZResponse> signIn(
            @Query("__platform__") String platform,
            @Query("username") String username,
            @Query("password") String passwordHash,
            @Query("add_account") boolean addAccount
    );

    /**
     * Although this is a POST, the platform travels as a query parameter and no request body is
     * declared.
     */
    @POST("rest/auth/sign_in_as_guest")
    Call<ZResponse> signInAsGuest(
            @Query("__platform__")String platform
    );

    @GET("rest/auth/verify_otp")
    Call<ZResponse> verifyOTP(
            @Query("__platform__") String platform,
            @Query("__token__") String token,
            @Query("otp") String otp
    );

    @GET("rest/auth/send_login_otp")
    Call<ZResponse> sendLoginOtp(
            @Query("__platform__") String platform,
            @Query("mobile") String mobile
    );

    @GET("rest/auth/sign_in_with_otp")
    Call<ZResponse> signInWithOtp(
            @Query("__platform__") String platform,
            @Query("mobile") String mobile,
            @Query("otp") String otp,
            @Query("add_account") boolean addAccount
    );
}
