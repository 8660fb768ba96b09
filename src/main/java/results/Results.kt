package results

/** The web API results under their other package name; see result.ApiResult. */
typealias MapResultSuccess<T> = result.MapResultSuccess<T>

typealias ErrorResult = result.ErrorResult
