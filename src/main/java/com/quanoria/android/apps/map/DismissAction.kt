/*
 * Callback that forwards to onDismiss; the completed-download button stores one as its click
 * handler.
 */
package com.quanoria.android.apps.map

internal class DismissAction(private val onDismiss: Function0<Unit>) : Function0<Unit> {

    override operator fun invoke() {
        onDismiss.invoke()
    }
}
