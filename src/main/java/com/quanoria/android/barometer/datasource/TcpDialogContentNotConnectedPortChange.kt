/*
 * Stores each edited port text in its MutableState; the text stays unparsed until connect checks
 * it.
 */
package com.quanoria.android.barometer.datasource

import androidx.compose.runtime.MutableState

internal class TcpDialogContentNotConnectedPortChange(
    private val portState: MutableState<String>
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        portState.value = it
    }
}
