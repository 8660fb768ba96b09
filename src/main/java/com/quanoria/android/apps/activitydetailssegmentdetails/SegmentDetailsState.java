/*
 * Common type of ContentState, ErrorState and LoadingState, taken by SegmentDetailsScreen as
 * state.
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

public interface SegmentDetailsState {
}
