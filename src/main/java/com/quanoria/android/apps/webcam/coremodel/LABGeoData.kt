/*
 * Bundles downhill and uphill segment lists with their distance, time, vertical and slope figures,
 * plus counts of rides and lifts.
 */
package com.quanoria.android.apps.webcam.coremodel

data class LABGeoData(
    val downhillStartPoints: List<GeoDataAnalyzeTripPointDict>,
    val uphillStartPoints: List<GeoDataAnalyzeTripPointDict>,
    val downhillDistance: Float,
    val uphillDistance: Float,
    val downhillTime: Long,
    val uphillTime: Long,
    val skiVertical: Float,
    val ascentVertical: Float,
    val slope: Double,
    val rides: Int,
    val lifts: Int
)
