/*
 * Immutable resort record with a required id and coordinates, while name, url and downloadUrl are
 * nullable.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class SkiResortApi(
    @field:b_2("id")
    val id: Int,
    @field:b_2("name")
    val name: String?,
    @field:b_2("url")
    val url: String?,
    @field:b_2("latitude")
    val latitude: Double,
    @field:b_2("longitude")
    val longitude: Double,
    @field:b_2("download_url")
    val downloadUrl: String?
) {
}
