package com.quanoria.android.apps.activitydetailssegmentdetails

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SegmentTripPointIdSelected(private val viewModel: SegmentsViewModel) :
  Function1<Long, Unit> {

  override operator fun invoke(p1: Long) {
    // Runs in viewModelScope and is cancelled when the view model is cleared.
    viewModel.viewModelScope.launch {
      tripPointIdSelectedCoroutine(viewModel, p1)
    }
  }
}
