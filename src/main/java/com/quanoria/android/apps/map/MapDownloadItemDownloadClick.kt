/*
 * Click handler for the download button that hands every captured argument to a new
 * MapDownloadItemDownloadClickAction and passes that action as the third argument of showAd on
 * AdvertHelper.adsMain. The premium, network and bounding-box checks live in that action, not
 * here, and the first two arguments of showAd are null.
 */
package com.quanoria.android.apps.map

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import org.osmdroid.util.BoundingBox

internal class MapDownloadItemDownloadClick(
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

    override fun invoke() {
        // requireNotNull throws IllegalArgumentException when adsMain is null, so the click fails
        // before any action is built or any ad call is made.
        val ads = requireNotNull(AdvertHelper.adsMain)
        ads.showAd(
            null,
            null,
            MapDownloadItemDownloadClickAction(
                mapDownloadMode,
                context,
                getBoundingBox,
                premiumDialogVisible,
                cellularDialogVisible,
                viewModel,
                tripId,
                name,
                skiResortId,
            )
        )
    }
}
