/*
 * Carries one location fix, where altitude, speed, heading and both accuracies are nullable, so
 * readers must handle their absence.
 */
package com.quanoria.android.apps.webcam.coremodel

data class LabLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Float?,
    val speed: Float?,
    val heading: Float?,
    val isAccurateAltitude: Boolean,
    val time: Long,
    val horizontalAccuracy: Float?,
    val verticalAccuracy: Float?
)
