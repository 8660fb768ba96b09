/*
 * Ad-completion callback that only calls the supplied SOS handler.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

internal class SosAdCallback(private val onSos: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onSos()
    }
}
