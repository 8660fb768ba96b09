/*
 * Does the same conversion as ApiSkiResortsGetMapper: results are mapped with toLocalEntry into a
 * new ArrayList, next is passed through unchanged, and null input is rejected with
 * IllegalArgumentException.
 */
package com.quanoria.android.apps.networktrip

import mapper.toLocalEntry
import app.tracker.mapmodel.SkiResortPlacesResult
import com.quanoria.android.apps.networktrip.model.SkiResortsResultApi

object ApiSkiResortsGetNextMapper : (SkiResortsResultApi?) -> SkiResortPlacesResult {

    override fun invoke(input: SkiResortsResultApi?): SkiResortPlacesResult {
        if (input == null) throw IllegalArgumentException()
        return SkiResortPlacesResult(ArrayList(input.results.map { it.toLocalEntry() }), input.next)
    }
}
