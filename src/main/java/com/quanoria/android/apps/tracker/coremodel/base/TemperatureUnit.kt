/*
 * Lists temperature units: CELSIUS has code 0 and FAHRENHEIT has code 1.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class TemperatureUnit(val value: Int) {
    CELSIUS(0), FAHRENHEIT(1)
}
