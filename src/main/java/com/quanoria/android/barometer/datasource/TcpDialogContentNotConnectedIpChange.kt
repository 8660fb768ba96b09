/*
 * Stores each edited IP address text in its MutableState, which recomposes anything that reads it.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState

internal class TcpDialogContentNotConnectedIpChange(
    private val ipAddressState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        ipAddressState.value = it
    }
}
