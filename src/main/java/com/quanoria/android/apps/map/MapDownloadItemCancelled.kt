/*
 * Callback that forwards to the view model's onCancel with no arguments.
 */
package com.quanoria.android.apps.map

internal class MapDownloadItemCancelled(private val viewModel: MapDownloadItemViewModel) :
    Function0<Unit> {

    override operator fun invoke() {
        viewModel.onCancel()
    }
}
