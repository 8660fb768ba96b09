/*
 * Common type shared by the loading, content and error screen states.
 */
package com.quanoria.android.apps.activitydetailssegments;

public interface SegmentsState {
}
