package com.quanoria.android.barometer.parkresorts.details

import app.trails.model.ParkResortDetails

/**
 * Suspends to emit the details after onSelected has flipped one trail's selection.
 */
internal suspend fun ParkResortDetailsViewModel.emitSelected(parkResortDetails: ParkResortDetails) {
    selectedItems.emit(parkResortDetails)
}
