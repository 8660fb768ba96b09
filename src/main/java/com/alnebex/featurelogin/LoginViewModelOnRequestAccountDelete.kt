/*
 * Account deletion is requested from the repository, and each emitted state goes to
 * handleAccountDeleteResult.
 */
package com.alnebex.featurelogin

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun LoginViewModel.requestAccountDelete() {
    repository.requestAccountDelete()
        .onEach { handleAccountDeleteResult(it) }
        .collect()
}
