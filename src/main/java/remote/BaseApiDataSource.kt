package remote

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure
import functional.Either
import result.ApiResult
import result.ErrorResult
import result.MapResultSuccess
import retrofit2.Response

/**
 * Turns Retrofit responses of a web API into results: the mapped body on success, otherwise the
 * failure the HTTP status stands for (401 and 403 not authenticated, 404 not found, any other
 * server error).
 */
abstract class BaseApiDataSource {
    /**
     * A successful response with a body is mapped; No Content (204, a delete's answer) succeeds
     * with no value; any other missing body is an unknown failure.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun <T, R> mapResponse(response: Response<T>, mapper: (T) -> R): ApiResult<R> {
        if (!response.isSuccessful) return ErrorResult(failureOf(response.code()))
        if (response.code() == 204) return MapResultSuccess(null as R)
        val body = response.body() ?: return ErrorResult(Failure.UnknownFailure)
        return MapResultSuccess(mapper(body))
    }

    /** A successful response is mapped, body or not; a mapper that throws gives an unknown failure. */
    protected fun <T, R> handleResponseApi(response: Response<T>, mapper: (T?) -> R): ApiResult<R> {
        if (!response.isSuccessful) return ErrorResult(failureOf(response.code()))
        return try {
            MapResultSuccess(mapper(response.body()))
        } catch (e: Exception) {
            ErrorResult(Failure.UnknownFailure)
        }
    }

    /** Like handleResponseApi, as Left(failure) or Right(value). */
    protected fun <T, R> handleResponse(response: Response<T>, mapper: (T?) -> R): Either<Failure, R> =
        when (val result = handleResponseApi(response, mapper)) {
            is MapResultSuccess -> Either.Right(result.value)
            is ErrorResult -> Either.Left(result.error ?: Failure.UnknownFailure)
        }

    private fun failureOf(code: Int): Failure = when (code) {
        401, 403 -> CommonFailure.NotAuthenticated
        404 -> CommonFailure.NotFound
        else -> CommonFailure.ServerError
    }
}
