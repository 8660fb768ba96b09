/*
 * Fills a lazy list with one icon item for each entry of activityTypes, drawn highlighted or not
 * from the summary's visibility map. A tap first shows an advert. From the advert's completion
 * callback it then logs an analytics event and passes the type to onActivityTypeClick.
 */
package com.quanoria.android.apps.progress.weeksummary

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper.adsMain
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.uitrip.TripCardConstants.activityTypes
import summary.WeekSummaryData

internal class WeekSummaryRowContent(
    private val data: WeekSummaryData,
    private val onActivityTypeClick: (ActivityType) -> Unit,

    ) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(activityTypes) { type ->
            // Types without an entry are shown as highlighted
            val state = data.visibility[type] ?: true
            WeekSummaryViewKt.ActivityTypeDescriptiveIcon(
                state,
                type,
                {
                    // The tap needs adsMain at that moment; if it is null, requireNotNull throws
                    // IllegalArgumentException and nothing is logged or forwarded.
                    val ads = requireNotNull(adsMain)
                    ads.showAd(null, null) {
                        // Logging and forwarding sit inside the callback given to showAd, so they
                        // run only when showAd calls it.
                        AnalyticsLogger.instance.logEvent(type.value, "SettingsActivityType")
                        onActivityTypeClick(type)
                    }
                },
                Modifier.height(38.dp),
                currentComposer,
                0,
                0,
            )
        }
    }
}
