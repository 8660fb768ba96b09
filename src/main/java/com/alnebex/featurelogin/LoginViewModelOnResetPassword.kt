/*
 * A password reset is wrapped in isProcessing true/false and reports the outcome through the
 * alerter.
 */
package com.alnebex.featurelogin

import alerttype.AlertType
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure.NotFound
import result.ErrorResult
import result.MapResultSuccess
import strings.StringRes

internal suspend fun LoginViewModel.resetPassword(email: String) {
    isProcessing.emit(true)
    // when is used as a statement, so result types other than these two emit no alert.
    when (val response = repository.resetPassword(email)) {
        is MapResultSuccess -> alerter.showMessage(
            "",
            message = context.getString(StringRes.new_password_sent),
            alertType = AlertType.success,
        )
        is ErrorResult -> {
            // NotFound means the email is not registered; that case gets its own message and no
            // throwable, and every other error is shown as a server error with the error attached.
            val notFound = response.error is NotFound
            alerter.showError(
                StringRes.error,
                message = if (notFound) StringRes.wrong_email_not_registered else StringRes.server_error,
                type = AlertType.error,
                t = if (notFound) null else response.error,
            )
        }
    }
    // Reached after either branch, so the processing indicator is cleared on both success and
    // error.
    isProcessing.emit(false)
}
