package com.quanoria.android.apps.networktrip

import android.graphics.Color
import app.tracker.mapmodel.ParkResort
import app.tracker.mapmodel.ParkTrail
import com.quanoria.android.apps.networktrip.model.ParkResortApi
import kotlin.random.Random

object ApiParkResortsMapper : (List<ParkResortApi>?) -> List<ParkResort> {
    override fun invoke(input: List<ParkResortApi>?): List<ParkResort> {
        // A null body throws IllegalArgumentException. An empty list maps to an empty list.
        if (input == null) throw IllegalArgumentException()
        return input.map { item ->
            val trails = item.trails?.map {
                // Color.parseColor throws IllegalArgumentException for strings it cannot parse,
                // which aborts the whole mapping.
                val color = if (it.colorHex != null) Color.parseColor(it.colorHex) else null
                ParkTrail(
                    id = it.id,
                    name = it.name,
                    startLatitude = it.startLatitude,
                    startLongitude = it.startLongitude,
                    endLatitude = it.endLatitude,
                    endLongitude = it.endLongitude,
                    encodedPath = it.encodedPath,
                    distance = it.distance,
                    vertical = it.vertical,
                    lineRed = color?.let { Color.red(color) } ?: Random.nextInt(255),
                    lineGreen = color?.let { Color.green(color) } ?: Random.nextInt(255),
                    lineBlue = color?.let { Color.blue(color) } ?: Random.nextInt(255),
                )
            }.orEmpty()
            ParkResort(
                id = item.id,
                latitude = item.latitude,
                longitude = item.longitude,
                name = item.name,
                trails = trails,
            )
        }
    }
}
