/*
 * Ad-completion callback that only calls the supplied activity-type handler.
 */
package com.quanoria.android.apps.ongoingtrip

import kotlin.jvm.internal.Lambda

internal class ActivityTypeAdCallback(private val onActivityType: () -> Unit) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        onActivityType()
    }
}
