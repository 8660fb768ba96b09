/*
 * Invoking it hands the shared visibility state to showAd inside a ShowDiscardConfirmation, which
 * sets that state to true when called.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import kotlin.jvm.internal.Lambda

// Runs the ad flow first and shows the discard confirmation afterwards.
internal class DiscardConfirmationAction(private val discardConfirmationVisible: MutableState<Boolean>) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke(): Unit {
        // requireNotNull throws IllegalArgumentException when adsMain is null, so nothing is
        // shown.
        requireNotNull(AdvertHelper.adsMain).showAd(
            null,
            null,
            ShowDiscardConfirmation(discardConfirmationVisible)
        )
    }
}
