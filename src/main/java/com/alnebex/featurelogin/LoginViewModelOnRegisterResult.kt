package com.alnebex.featurelogin

import y9.MessageType
import loadstate.Failure2
import loadstate.LoadState
import strings.StringRes

internal suspend fun LoginViewModel.handleRegisterResult(result: LoadState) {
    // A failure raises an alert but is still emitted to loginResult below.
    if (result is Failure2) alerter.showError(
        StringRes.error,
        StringRes.error_while_logging,
        type = MessageType.error,
        t = result.exception,
    )
    loginResult.emit(result)
}
