/*
 * Forwards a selected trip point id to the view model's tripPointIdSelected, fitting a (Long) ->
 * Unit slot.
 */
package com.quanoria.android.apps.activitydetailsmap

internal class MapDetailsRouteTripPointSelected(
    private val viewModel: ActivityDetailsMapViewModel
) : Function1<Long, Unit> {
    override fun invoke(tripPointId: Long) {
        viewModel.tripPointIdSelected(tripPointId)
    }
}
