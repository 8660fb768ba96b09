/*
 * Holds float unit conversion helpers and the NmeaUnitsConverter contract, which turns NMEA
 * distances into meters. The public to-meters functions serve that conversion; the others are
 * file-private.
 */
package com.quanoria.android.barometer.corenmea

import kotlin.math.ceil
import kotlin.math.floor

/**
 * Splits a length into whole feet and rounded-up inches: 180 cm is 70.87 in, giving 5 ft and
 * ceil(10.87) = 11 in.
 */
private fun cmToFeetInch(cm: Float): Array<Int> {
    val totalInches = cm / 2.54f
    val feet = floor(totalInches / 12).toInt()
    val inches = ceil(totalInches - (12 * feet)).toInt()
    return arrayOf(feet, inches)
}

private fun celsiusToFahrenheit(celsius: Float): Float = celsius * 1.8f + 32f

private fun cmToInch(cm: Float) = cm * 0.39370078f

/**
 * Multiplies by about 5/9, the inverse of the 1.8 factor in celsiusToFahrenheit.
 */
private fun fahrenheitToCelsius(fahrenheit: Float): Float = (fahrenheit - 32f) * .5555556f

fun fathomsToMeters(fathoms: Float): Float = fathoms * 1.8288f

private fun feetInchToCm(f: Int, i: Int): Float = (i * 2.54f) + (f * 30.48f)

fun feetToMeters(feet: Float): Float = feet * 0.3048f

private fun feetToMiles(f: Float): Float = f / 5_280f

private fun inchToCm(i: Float): Float = i * 2.54f

fun inchesToMeters(inches: Float): Float = inches * 0.0254f

private fun kgToLbs(kg: Float) = kg * 2.2046225f

fun kilometersToMeters(kilometers: Float): Float = kilometers * 1_000f

private fun kmhToMs(kmh: Float) = kmh * 0.2777778f

private fun knotsToMs(knots: Float): Float = knots * 0.514444f

private fun lbsToKg(lb: Float) = lb * 0.45359236f

private fun metersToFeet(m: Float) = m * 3.28084f

private fun metersToKilometers(m: Float): Float = m / 1_000f

private fun millibarsToInHg(millibars: Float): Float = millibars * 0.02953f

private fun mphToMs(mph: Float) = mph * 0.447f

private fun msToFts(ms: Float) = ms * 3.28084f

private fun msToKmh(ms: Float) = ms * 3.6f

private fun msToKnots(ms: Float) = ms * 1.943844f

private fun msToMph(ms: Float) = ms * 2.236936f

fun nauticalMilesToMeters(miles: Float): Float = miles * 1852f

private fun paceTimeKmToMiles(pace: Float): Float = pace * 1.609344f

fun statuteMilesToMeters(miles: Float): Float = miles * 1609.344f

/**
 * Implementations return value expressed in meters for the given marineapi unit.
 */
interface NmeaUnitsConverter {
    fun getDistanceInMeters(value: Float, unit: net.sf.marineapi.nmea.util.Units): Float
}
