/*
 * Wraps a single url string that is nullable, so callers must handle its absence.
 */
package com.quanoria.android.apps.networktrip.model

import androidx.annotation.Keep

import nf.b_2

@Keep
data class PhotoResultApi(
    @field:b_2("link")
    val url: String?
) {
}
