/*
 * Pairs a list of SkiResortApi results with a nullable next string.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class SkiResortsResultApi(
    @field:b_2("next")
    val next: String?,
    @field:b_2("results")
    val results: List<SkiResortApi>
) {
}
