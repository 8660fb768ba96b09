/*
 * Forwards a selected trip point id straight to the view model's tripPointIdSelected handler.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails


internal class SegmentTripPointIdSelected(private val viewModel: SegmentsViewModel) :
  Function1<Long, Unit> {

  override operator fun invoke(p1: Long) {
    viewModel.tripPointIdSelected(p1)
  }
}
