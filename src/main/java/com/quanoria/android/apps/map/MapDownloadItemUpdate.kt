/*
 * Calls MapComposablesKt.showMapDownloadItem again with every captured argument, including
 * viewModel and getBoundingBox. Its own Int parameter is ignored. changed is passed as
 * x_2.x(changed or 1), which sets bit 0, so changed = 8 gives 9. default is passed through
 * unchanged, so the same arguments reach the next call.
 */
package com.quanoria.android.apps.map

import androidx.compose.runtime.Composer
import androidx.compose.runtime.x_2
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode
import org.osmdroid.util.BoundingBox

internal class MapDownloadItemUpdate(
    private val boundingBox: BoundingBox?,
    private val onGoToPremium: Function0<Unit>,
    private val mapDownloadMode: MapDownloadMode,
    private val modifier: Modifier,
    private val tripId: String?,
    private val name: String?,
    private val skiResortId: Long?,
    private val getBoundingBox: Function0<BoundingBox?>,
    private val viewModel: MapDownloadItemViewModel,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, i: Int) {
        MapComposablesKt.showMapDownloadItem(
            boundingBox,
            onGoToPremium,
            mapDownloadMode,
            modifier,
            tripId,
            name,
            skiResortId,
            getBoundingBox,
            viewModel,
            composer,
            x_2.x(changed or 1),
            default
        )
    }
}
