/*
 * On map movement, runs the caller's callback first and then notifies the view model.
 */
package com.quanoria.android.apps.map

private class OnMapMoveAction(
    val onMapMove: () -> Unit,
    val viewModel: MapViewModel
) : () -> Unit {
    override fun invoke() {
        onMapMove.invoke()
        viewModel.onMapMove()
    }
}
