/*
 * Resets the pending confirm, action and height state to null, then sends the account update and
 * passes each emitted result to confirmResultHandler until the flow ends.
 */
package com.alnebex.featurelogin

import com.alnebex.featurelogin.model.AccountDetails
import com.alnebex.featurelogin.model.RegisterRequestFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

suspend fun LoginViewModel.onConfirm(user: AccountDetails) {
    confirmResult.value = null
    pendingAction.value = null
    heightCm.value = null
    heightFtIn.value = null
    val request = RegisterRequestFactory.from(user, context)
    accountRepository.updateUser(request).onEach(confirmResultHandler).collect()
}
