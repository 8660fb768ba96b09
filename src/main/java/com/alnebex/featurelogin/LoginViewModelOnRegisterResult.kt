/*
 * Every registration state is forwarded to loginResult, and failures also raise an error alert
 * first.
 */
package com.alnebex.featurelogin

import alerttype.AlertType
import loadstate.Failure2
import loadstate.LoadState
import strings.StringRes

internal suspend fun LoginViewModel.handleRegisterResult(result: LoadState<*>) {
    if (result is Failure2) alerter.showError(
        StringRes.error,
        StringRes.error_while_logging,
        type = AlertType.error,
        t = result.failure,
    )
    // This runs for failures too, after the alert.
    loginResult.emit(result)
}
