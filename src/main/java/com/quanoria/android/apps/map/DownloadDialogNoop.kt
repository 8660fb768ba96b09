/*
 * Callback that does nothing, for places that require a Function0<Unit> handler.
 */
package com.quanoria.android.apps.map

internal object DownloadDialogNoop : Function0<Unit> {
    override operator fun invoke() {}
}
