/*
 * Converts park resort API records into map model resorts and turns each trail's optional hex
 * color into separate red, green and blue values.
 */
package com.quanoria.android.apps.networktrip

import android.graphics.Color
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import kotlin.random.Random

object ApiParkResortsMapper : (List<ParkResortApi>?) -> List<ParkResort> {
    override fun invoke(input: List<ParkResortApi>?): List<ParkResort> {
        // A null response body is rejected with an IllegalArgumentException instead of giving an
        // empty list.
        if (input == null) throw IllegalArgumentException()
        return input.map { item ->
            val trails = item.trails?.map {
                // Color.parseColor throws IllegalArgumentException on an unparseable string. With
                // no color, each channel gets its own random value from 0 to 254, so such a
                // trail's color can differ between calls.
                val color = if (it.colorHex != null) Color.parseColor(it.colorHex) else null
                ParkTrail(
                    it.id,
                    it.name,
                    it.startLatitude,
                    it.startLongitude,
                    it.endLatitude,
                    it.endLongitude,
                    it.encodedPath,
                    it.distance,
                    it.vertical,
                    color?.let { Color.red(color) } ?: Random.nextInt(255),
                    color?.let { Color.green(color) } ?: Random.nextInt(255),
                    color?.let { Color.blue(color) } ?: Random.nextInt(255),
                )
            }.orEmpty()
            // A resort whose trails field is null gets an empty trail list.
            ParkResort(
                item.id,
                item.latitude,
                item.longitude,
                item.name,
                trails,
            )
        }
    }
}
