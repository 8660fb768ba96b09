/*
 * Validates the login form; if it is valid, logs in and forwards each load state to loginResult,
 * otherwise emits a copy of the form input after validation.
 */
package com.alnebex.featurelogin

import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import dialogs.DialogType
import loadstate.LoadState
import strings.StringRes
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun LoginViewModel.onLogin() {
    if (formInput.validate()) {
        repository.login(
            formInput.email,
            formInput.password
        ).onEach { result ->
            if (result is LoadState.Failure) {
                // Wrong credentials (NotAuthenticated) get their own message and no attached
                // failure; any other failure gets a generic logging-in message with the failure
                // attached.
                alerter.showError(
                    StringRes.error,
                    if (result.failure is CommonFailure.NotAuthenticated) StringRes.wrong_email_or_password else StringRes.error_while_logging,
                    DialogType.error,
                    if (result.failure is CommonFailure.NotAuthenticated) null else result.failure
                )
            }
            // Every state, failures included, reaches loginResult after any alert is shown.
            loginResult.emit(result)
        }.collect()
    } else {
        formInputFlow.emit(formInput.copy())
    }
}
