package com.quanoria.android.barometer.parkresorts.details

import app.trails.model.ParkResortDetails

/**
 * Suspends to emit the details that onSelectAll has already marked fully selected.
 */
internal suspend fun ParkResortDetailsViewModel.emitSelectAll(parkResortDetails: ParkResortDetails) {
    selectedItems.emit(parkResortDetails)
}
