/*
 * Runs account operations against a remote API. Each suspend method checks connectivity, builds a
 * request body from its input, calls the matching AccountApi endpoint and passes the response with
 * an endpoint-specific mapper to handleResponseApi from BaseApiDataSource. With no connected
 * network, a method returns ErrorResult(Failure.NetworkConnection) without calling the API. The
 * source field is sent as the application type on registration, password reset and the
 * account-linking endpoints. uploadPhoto first turns a file path into a multipart part, and no
 * method keeps mutable state between calls.
 */
package com.alnebex.networkuniprosoft

import account.AccountRemoval
import account.UserProfile
import android.content.Context
import android.net.ConnectivityManager
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import com.alnebex.networkuniprosoft.model.NetworkLoginData
import com.alnebex.networkuniprosoft.model.NetworkRegularRegistrationData
import com.alnebex.networkuniprosoft.model.NetworkTokenData
import com.alnebex.networkuniprosoft.model.NetworkUser
import com.alnebex.networkuniprosoft.model.NetworkWriteDeleteRequest
import datasource.BaseApiDataSource
import result.ErrorResult
import result.MapResult
import result.MapResultSuccess
import util.formatDate

import java.io.File

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Both dependencies arrive through the constructor: api carries every remote call, and context is
 * read only by isNetworkAvailable.
 */
class RetrofitAccountDataSource constructor(
    val api: AccountApi,
    val context: Context
) : BaseApiDataSource(), AccountDataSource {

    /**
     * Sent to registration, password reset and each of the six linking endpoints, so all of these
     * requests name the same application type.
     */
    val source = "altimeter"

    override suspend fun login(email: String, password: String): MapResult {
        // The same guard opens every API method, so an offline call is reported as
        // Failure.NetworkConnection and the API is never called.
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // The email fills both email and username, and the password is repeated as cPassword.
        val body = NetworkLoginData(
            email = email,
            username = email,
            password = password,
            cPassword = password
        )

        val response = api.loginRegular(body)
        // Each endpoint gets its own mapper, but every method reaches its result through the same
        // handleResponseApi call.
        return handleResponseApi(response, LoginMapper)
    }

    override suspend fun facebookLogin(token: String): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // Both token logins send the same NetworkTokenData shape and differ only in the endpoint
        // and the mapper.
        val body = NetworkTokenData(
            token = token
        )

        val response = api.loginFacebook(body)
        return handleResponseApi(response, FacebookLoginMapper)
    }

    override suspend fun googleLogin(token: String): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val body = NetworkTokenData(
            token = token
        )

        val response = api.loginGoogle(body)
        return handleResponseApi(response, GoogleLoginMapper)
    }

    override suspend fun register(password: String, user: UserProfile): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // Null email and names become empty strings here, unlike modify, which passes nulls
        // through. The e-mail fills the username too, as in login.
        val body = NetworkRegularRegistrationData(
            applicationType = source,
            email = user.email.orEmpty(),
            username = user.email.orEmpty(),
            name = user.firstName.orEmpty(),
            surname = user.lastName.orEmpty(),
            password = password,
            cPassword = password
        )

        val response = api.registerRegular(body)
        return handleResponseApi(response, RegisterMapper)
    }

    override suspend fun resetPassword(username: String): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // The username argument is sent in the email field.
        val response = api.resetPassword(
            email = username,
            appType = source,
        )

        return handleResponseApi(response, PasswordResetResultMapper)
    }

    override suspend fun get(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.getAccount()
        return handleResponseApi(response, UserMapper)
    }

    override suspend fun modify(user: UserProfile): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // The arguments are positional, so their order must match the NetworkUser constructor. A
        // missing gender or birth date is sent as null, and a present birth date is first turned
        // into a string by formatDate(true).
        val body = NetworkUser(
            user.id,
            user.firstName,
            user.lastName,
            user.email,
            user.gender?.value,
            user.dateOfBirth?.formatDate(true),
            user.photoUrl,
            user.height,
            user.weight
        )

        val response = api.updateAccount(body)
        return handleResponseApi(response, ModifyUserMapper)
    }

    override suspend fun removeAccountData(request: AccountRemoval): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val body = NetworkWriteDeleteRequest(
            dataToDelete = request.removeDataTypes,
            email = request.email
        )

        // Unlike the other calls, this one passes an explicit url argument along with the body.
        val response = api.deleteRequest(
            url = "https://deleterequest.company.example/api/delete-request/",
            request = body
        )

        return handleResponseApi(response, RemoveAccountDataRequestMapper)
    }

    override suspend fun uploadPhoto(filePath: String): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        // The try expression yields a MapResult instead of throwing. A missing file and any
        // exception while building the part both become ErrorResult(Failure.UnknownFailure) before
        // anything is uploaded.
        val fileResult = try {
            val file = File(filePath)

            // Check file existence first
            if (!file.exists()) {
                ErrorResult(Failure.UnknownFailure)
            } else {
                // The part goes under the form field image with the file's own name. For example,
                // a path ending in avatar.jpg is sent with the filename avatar.jpg.
                val mediaType: MediaType = "multipart/form-data".toMediaType()
                val requestBody: RequestBody = file.asRequestBody(mediaType)

                val body = MultipartBody.Part.createFormData(
                    "image",
                    file.name,
                    requestBody
                )

                MapResultSuccess(body)
            }

        } catch (e: Exception) {
            ErrorResult(Failure.UnknownFailure)
        }

        // Return the Failure result directly if file reading failed
        val body = when (fileResult) {
            is ErrorResult -> return fileResult
            is MapResultSuccess -> {
                fileResult.data
            }
        }

        val response = api.uploadProfilePicture(body)
        return handleResponseApi(response, UploadPhotoUserMapper)
    }

    /**
     * Each linking method sends only source and differs from the others in endpoint and mapper.
     */
    override suspend fun isGarminUserConnected(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.getGarminUser(source)
        return handleResponseApi(response, GarminUserConnectedMapper)
    }

    override suspend fun generateGarminCallbackUrl(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.garminCallbackUrl(source)
        return handleResponseApi(response, GarminCallbackUrlMapper)
    }

    override suspend fun removeGarminUser(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.deleteGarminUser(source)
        return handleResponseApi(response, GarminRemovalResultMapper)
    }

    override suspend fun isStravaUserConnected(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.getStravaUser(source)
        return handleResponseApi(response, StravaUserConnectedMapper)
    }

    override suspend fun generateStravaCallbackUrl(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.stravaCallbackUrl(source)
        return handleResponseApi(response, StravaCallbackUrlMapper)
    }

    override suspend fun removeStravaUser(): MapResult {
        if (!isNetworkAvailable()) {
            return ErrorResult(Failure.NetworkConnection)
        }

        val response = api.deleteStravaUser(source)
        return handleResponseApi(response, StravaRemovalResultMapper)
    }

    /**
     * Gives true only when an active network exists and reports itself connected. A null active
     * network makes the safe call yield null, and null compared with true gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo

        return activeNetworkInfo?.isConnected == true
    }

}
