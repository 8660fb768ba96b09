/*
 * Carries the boat engine's on or off state, its elapsed time and fuel notes.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep
import json.JsonName

@Keep
data class BoatEngineStatusApi(@JsonName("is_on") val isOn: Boolean, @JsonName("elapsed_time") val elapsedTime: Long, @JsonName("fuel_notes") val fuelNotes: String)
