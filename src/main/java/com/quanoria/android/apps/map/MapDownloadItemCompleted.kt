/*
 * Callback that forwards to the view model's onCompleted with no arguments.
 */
package com.quanoria.android.apps.map

internal class MapDownloadItemCompleted(private val viewModel: MapDownloadItemViewModel) :
    Function0<Unit> {

    override operator fun invoke() {
        viewModel.onCompleted()
    }
}
