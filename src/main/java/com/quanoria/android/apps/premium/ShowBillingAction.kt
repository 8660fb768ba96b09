/*
 * Logs the show-subscriptions analytics event, then sets showBilling to true, which makes
 * PremiumScreenInnerContent swap PremiumContent for BillingView.
 */
package com.quanoria.android.apps.premium

import analytics.EventTracker
import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger

internal class ShowBillingAction(private val showBilling: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        EventTracker.logEvent(AnalyticsLogger.instance, "TrackerAndroid_Premium_ShowSubscriptions")
        showBilling.value = true
    }
}
