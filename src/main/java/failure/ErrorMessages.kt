/*
 * Gives each known `Failure` a fixed English text for screens. The `when` has no else branch, so
 * it compiles only while it names every `Failure` kind; a new kind needs a line here.
 */
package failure

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import com.quanoria.android.apps.tracker.coremodel.base.Failure

/** The message a screen shows for a failure. */
fun Failure.toErrorMessage(): String = when (this) {
    Failure.NetworkConnection -> "No network connection"
    Failure.UnknownFailure -> "Error"
    CommonFailure.ServerError -> "Server error"
    CommonFailure.NotFound -> "Not found"
    CommonFailure.NotLoggedIn -> "Not logged in"
    CommonFailure.NotAuthenticated -> "Not authenticated"
    CommonFailure.GoogleError -> "Google sign-in failed"
}
