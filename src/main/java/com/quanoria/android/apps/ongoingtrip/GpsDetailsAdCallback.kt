/*
 * Ad-completion callback that only calls the supplied GPS-details handler.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

internal class GpsDetailsAdCallback(private val onGpsDetails: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onGpsDetails()
    }
}
