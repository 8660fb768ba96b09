package com.quanoria.android.apps.tracker.coremodel.base

/**
 * Why a request failed.
 */
sealed class Failure {
    /** No network connection. */
    object NetworkConnection : Failure()

    /** A failure with no known reason. */
    object UnknownFailure : Failure()
}

/**
 * Failures the backend reports.
 */
sealed class CommonFailure : Failure() {
    object ServerError : CommonFailure()

    object NotFound : CommonFailure()

    object NotLoggedIn : CommonFailure()

    object NotAuthenticated : CommonFailure()

    /** Google sign-in did not give a usable token (cancelled, failed or expired). */
    object GoogleError : CommonFailure()
}
