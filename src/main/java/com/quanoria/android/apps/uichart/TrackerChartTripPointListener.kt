/*
 * Forwards a selected trip point id to the optional callback, doing nothing when it is null.
 */
package com.quanoria.android.apps.uichart

private class TrackerChartTripPointListener(private val onSelectedTripPointId: ((Long) -> Unit)?) :
    Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        onSelectedTripPointId?.invoke(p1)
    }

}
