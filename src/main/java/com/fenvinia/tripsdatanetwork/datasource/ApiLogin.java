/*
 * Retrofit interface for the account endpoints: regular and social sign-in, registration, password
 * reset, profile photo upload, and reading or replacing the user account. Each method returns an
 * unexecuted Call that the caller must execute or enqueue. Login and registration share
 * LoginResponse, and the profile calls share AccountDto.
 */
package com.fenvinia.tripsdatanetwork.datasource;

import dto.AccountDto;
import dto.LoginRequest;
import dto.LoginResponse;
import dto.RegisterRequest;
import dto.SocialLoginRequest;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiLogin {

    @POST("api/login/regular")
    Call<LoginResponse> loginRegular(@Body LoginRequest loginRequest);
    
    /**
     * Facebook and Google sign-in share SocialLoginRequest and sit under accounts/ with a trailing
     * slash, unlike the api/ paths.
     */
    @POST("accounts/login/facebook/")
    Call<LoginResponse> loginFacebook(@Body SocialLoginRequest loginRequest);
    
    @POST("accounts/login/google/")
    Call<LoginResponse> loginGoogle(@Body SocialLoginRequest loginRequest);

    @POST("api/register/regular")
    Call<LoginResponse> registerRegular(@Body RegisterRequest registerRequest);

    /**
     * The email travels as a query parameter even on this POST. Void means only the response
     * status matters.
     */
    @POST("api/user/password/request_reset")
    Call<Void> resetPassword(@Query("email") String email);

    /**
     * Multipart body with a single part, which the caller builds with its own name and media type.
     */
    @Multipart
    @POST("api/profile/photo/upload")
    Call<AccountDto> uploadProfilePicture(@Part MultipartBody.Part photo);

    @GET("accounts/user/")
    Call<AccountDto> getAccount();
    
    /**
     * Sends the whole AccountDto with PUT and receives an AccountDto back, the same type
     * getAccount returns.
     */
    @PUT("accounts/user/")
    Call<AccountDto> updateAccount(@Body AccountDto accountDto);
}
