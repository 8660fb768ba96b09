package result

import com.quanoria.android.apps.tracker.coremodel.base.Failure

/**
 * The outcome of a web API call: the mapped value, or the failure that stopped it.
 */
sealed class ApiResult<out T>

/** A call that answered; value is the mapped answer. */
data class MapResultSuccess<out T>(@JvmField val value: T) : ApiResult<T>() {
    val data: T get() = value
}

/** A call that failed; error is null when no reason is known. */
data class ErrorResult(@JvmField val error: Failure?) : ApiResult<Nothing>()

/** The outcome of a call whose value callers cast to what they asked for. */
typealias ApiResponse = ApiResult<Any?>

typealias MapResult = ApiResult<Any?>

/** The failure of a call under the name the trips repository reads it by. */
val ErrorResult.failure: com.quanoria.android.apps.tracker.coremodel.base.Failure?
    get() = error
