/*
 * Unwraps load states for a profile stream: a Success forwards its data, and any other state
 * forwards null.
 */
package com.quanoria.android.apps.main

import loadstate.LoadState
import loadstate.Success
import user.UserProfile
import kotlinx.coroutines.flow.FlowCollector

internal class SuccessValueCollector(
    private val downStream: FlowCollector<UserProfile?>
) : FlowCollector<LoadState<UserProfile?>> {
    override suspend fun emit(value: LoadState<UserProfile?>) {
        val profile = (value as? Success)?.data
        downStream.emit(profile)
    }
}
