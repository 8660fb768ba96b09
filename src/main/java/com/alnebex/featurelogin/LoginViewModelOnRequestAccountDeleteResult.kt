/*
 * A successful deletion request opens the delete dialog, and a failure shows an alert with the
 * cause.
 */
package com.alnebex.featurelogin

import alerttype.AlertType
import loadstate.Failure2
import loadstate.LoadState
import loadstate.Success
import strings.StringRes

internal suspend fun LoginViewModel.handleAccountDeleteResult(result: LoadState<*>) {
    // Any other state, such as one still in progress, is ignored.
    when (result) {
        is Success -> isDeleteDialogVisible.emit(true)
        is Failure2 -> alerter.showError(
            StringRes.error,
            StringRes.request_account_delete_fail,
            type = AlertType.error,
            t = result.failure,
        )
        else -> Unit
    }
}
