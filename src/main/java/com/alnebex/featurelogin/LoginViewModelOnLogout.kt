/*
 * Clears loginResult before asking the repository to log out.
 */
package com.alnebex.featurelogin

suspend fun LoginViewModel.onLogout() {
    loginResult.emit(null)
    repository.logout()
}
