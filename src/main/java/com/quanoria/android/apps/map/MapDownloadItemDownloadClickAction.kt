/*
 * Decides what a download click does. Non-premium users get premiumDialogVisible set to true.
 * Premium users in WIFI_ONLY mode on a cellular connection get cellularDialogVisible set to true.
 * Everyone else has the view model download the bounding box the getBoundingBox supplier returns.
 * Every click logs exactly one analytics event, locked or unlocked, before any dialog flag or
 * download.
 */
package com.quanoria.android.apps.map

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dravivia.altimeter.utils.ConnectionType
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import com.quanoria.android.apps.uiads.BillingHelperKt
import util.NetworkUtils
import org.osmdroid.util.BoundingBox

internal class MapDownloadItemDownloadClickAction(
    private val mapDownloadMode: MapDownloadMode,
    private val context: Context,
    private val getBoundingBox: Function0<BoundingBox?>,
    private val premiumDialogVisible: MutableState<Boolean>,
    private val cellularDialogVisible: MutableState<Boolean>,
    private val viewModel: MapDownloadItemViewModel,
    private val tripId: String?,
    private val name: String?,
    private val skiResortId: Long?,
) : Function0<Unit> {

    override operator fun invoke() {
        if (!BillingHelperKt.isPremium()) {
            AnalyticsLogger.instance.logEvent("ActionMapDownloadLocked")
            premiumDialogVisible.value = true
        } else {
            AnalyticsLogger.instance.logEvent("ActionMapDownloadUnlocked")
            // Only WIFI_ONLY mode combined with a CELLULAR connection is stopped; any other mode
            // or connection type falls through to the download.
            if (mapDownloadMode == MapDownloadMode.WIFI_ONLY &&
                NetworkUtils.getConnectionType(context) == ConnectionType.CELLULAR
            ) {
                cellularDialogVisible.value = true
            } else {
                val boundingBox = getBoundingBox.invoke()
                // A null bounding box makes the click do nothing beyond the unlocked event, with
                // no dialog shown and no download started.
                if (boundingBox != null) {
                    viewModel.download(boundingBox, name, tripId, skiResortId)
                }
            }
        }
    }
}
