/*
 * Converts a ski resort search list one element at a time with toLocalEntry and keeps the order; a
 * null list throws IllegalArgumentException instead of returning an empty list.
 */
package com.quanoria.android.apps.networktrip

import app.tracker.mapmodel.SkiResortPlace
import com.quanoria.android.apps.networktrip.model.SkiResortApi
import mapper.toLocalEntry

object ApiSkiResortsSearchMapper : (List<SkiResortApi>?) -> List<SkiResortPlace> {
    override fun invoke(input: List<SkiResortApi>?): List<SkiResortPlace> {
        if (input == null) throw IllegalArgumentException()
        return input.map { item ->
            item.toLocalEntry()
        }
    }
}
