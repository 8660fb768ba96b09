package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.Flow
import loadstate.LoadState

/**
 * Logins that need the screen's activity (Facebook, Google): the provider's sign-in, then the
 * account login with its token. Each flow gives Loading, then the app's token or the failure.
 */
interface ScopedAccountRepository {
    fun loginWithFacebookFlow(): Flow<LoadState<*>>

    fun loginWithGoogleFlow(): Flow<LoadState<*>>
}
