/*
 * Ad-completion callback that only calls the supplied resume handler.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

internal class ResumeAdCallback(private val onResume: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onResume()
    }
}
