package loadstate

import result.ApiResult
import result.ErrorResult
import result.MapResultSuccess

/**
 * The state of a value being loaded: still [Loading], a [Success] with its data, or a [Failure]
 * with its reason (a CommonFailure, a Failure or a Throwable).
 */
sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()

    data class Success<out T>(val data: T) : LoadState<T>() {
        val value: T get() = data
    }

    data class Failure(val failure: Any?) : LoadState<Nothing>() {
        val error: Any? get() = failure
    }
}

typealias Loading = LoadState.Loading

typealias Success<T> = LoadState.Success<T>

typealias Failure = LoadState.Failure

typealias Failure2 = LoadState.Failure

/** A web API result as a load state: the mapped value, or the failure that stopped the call. */
fun <T> ApiResult<T>.toLoadState(): LoadState<T> = when (this) {
    is MapResultSuccess -> LoadState.Success(value)
    is ErrorResult -> LoadState.Failure(error)
}

/** Maps the data of a success; loading and failure pass on unchanged. */
inline fun <T, R> LoadState<T>.mapResult(transform: (T) -> R): LoadState<R> = when (this) {
    is LoadState.Success -> LoadState.Success(transform(data))
    is LoadState.Loading -> this
    is LoadState.Failure -> this
}
