/*
 * Declares the Retrofit endpoints for sign-in, registration, account read and update, photo
 * upload, password reset, data deletion, and Garmin and Strava linking. Each call is a suspend
 * function returning a Retrofit Response, so a non-2xx status arrives as a value that callers must
 * check rather than as an exception.
 */
package com.alnebex.networkuniprosoft

import com.alnebex.networkuniprosoft.model.NetworkGarminCallbackUrl
import com.alnebex.networkuniprosoft.model.NetworkGarminUser
import com.alnebex.networkuniprosoft.model.NetworkLoginData
import com.alnebex.networkuniprosoft.model.NetworkLoginResponseData
import com.alnebex.networkuniprosoft.model.NetworkReadDeleteRequest
import com.alnebex.networkuniprosoft.model.NetworkRegularRegistrationData
import com.alnebex.networkuniprosoft.model.NetworkStravaUser
import com.alnebex.networkuniprosoft.model.NetworkTokenData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.alnebex.networkuniprosoft.model.NetworkWriteDeleteRequest
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface AccountApi {

    /**
     * Facebook and Google sign-in both send NetworkTokenData. They, regular login and registration
     * all answer with NetworkLoginResponseData.
     */
    @POST("accounts/login/facebook/")
    suspend fun loginFacebook(@Body registrationData : NetworkTokenData) : Response<NetworkLoginResponseData>

    @POST("accounts/login/google/")
    suspend fun loginGoogle(@Body registrationData : NetworkTokenData) : Response<NetworkLoginResponseData>


    @POST("api/login/regular")
    suspend fun loginRegular(@Body loginData: NetworkLoginData) : Response<NetworkLoginResponseData>


    @POST("api/register/regular")
    suspend fun registerRegular(@Body registrationData: NetworkRegularRegistrationData) : Response<NetworkLoginResponseData>


    /**
     * One path serves both reads, via GET, and updates, via PUT with the whole NetworkUser as the
     * body.
     */
    @GET("accounts/user/")
    suspend fun getAccount() : Response<NetworkUser>

    @PUT("accounts/user/")
    suspend fun updateAccount(@Body user : NetworkUser) : Response<NetworkUser>


    @Multipart
    @POST("api/profile/photo/upload")
    suspend fun uploadProfilePicture(@Part image: MultipartBody.Part): Response<NetworkUser>


    /**
     * Both values travel in the query string. Response<Void> means only the status code reports
     * the outcome.
     */
    @GET("api/user/password/request_reset")
    suspend fun resetPassword(@Query("email") email : String, @Query("app") appType : String) : Response<Void>


    @POST
    suspend fun deleteRequest(
        @Url url: String,
        @Body request: NetworkWriteDeleteRequest
    ): Response<NetworkReadDeleteRequest>

    /**
     * appType is substituted into the path. The Strava callback call below reuses
     * NetworkGarminCallbackUrl as its response type.
     */
    @POST("api/garmin/generate_callback_url/{appType}")
    suspend fun garminCallbackUrl(@Path("appType") appType : String) : Response<NetworkGarminCallbackUrl>

    @DELETE("api/garmin/user/{appType}")
    suspend fun deleteGarminUser(@Path("appType") appType : String) : Response<Void>

    @GET("api/garmin/user/{appType}")
    suspend fun getGarminUser(@Path("appType") appType : String) : Response<NetworkGarminUser>


    @POST("api/strava/generate_callback_url/{appType}")
    suspend fun stravaCallbackUrl(@Path("appType") appType : String) : Response<NetworkGarminCallbackUrl>

     @DELETE("api/strava/user/{appType}")
    suspend fun deleteStravaUser(@Path("appType") appType : String) : Response<Void>


     @GET("api/strava/user/{appType}")
    suspend fun getStravaUser(@Path("appType") appType : String) : Response<NetworkStravaUser>

}
