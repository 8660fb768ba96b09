/*
 * Draws one row of a nine-row GPS details list. The row index selects a pair from details, and the
 * pair's first value goes to GpsDetailsItem as title and its second as value. Each branch opens
 * its own replaceable group with a distinct key, so when a row moves to a different branch its
 * group is replaced instead of reusing another branch's slots.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.belnolix.GpsDetailsUI as GpsDetails

internal class ItemContent(
    private val details: GpsDetails,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Skip the item when its index is unchanged and recomposition may be skipped
        val dirty = if ((changed and 0x70) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
        // Worked trace: with changed = 128 and the index unchanged, dirty becomes 144, and 144 and
        // 0x2d1 is 144, so the row is skipped when the composer is skipping. With the index
        // changed, dirty is 160, which masks to 128, and the row is drawn. With changed = 0 the
        // mask yields at most 16, so the row is never skipped.
        if ((dirty and 0x2d1) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Row order: 0 latitude, 1 longitude, 2 bearing, 3 accuracy, 4 speed, 5 average, 6 GPS, 7
        // network and 8 barometer elevation. LazyItems requests exactly nine rows, so only indexes
        // 0 to 8 reach these branches.
        when (index) {
            0 -> {
                composer.startReplaceableGroup(282566486)
                // Every branch calls GpsDetailsItem with the same null modifier and trailing
                // flags; only the pair read from details differs.
                GpsDetailsItem(
                    details.latitude.first,
                    details.latitude.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            1 -> {
                composer.startReplaceableGroup(282769908)
                GpsDetailsItem(
                    details.longitude.first,
                    details.longitude.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            2 -> {
                composer.startReplaceableGroup(282975128)
                GpsDetailsItem(
                    details.bearing.first,
                    details.bearing.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            3 -> {
                composer.startReplaceableGroup(283176566)
                GpsDetailsItem(
                    details.accuracy.first,
                    details.accuracy.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            4 -> {
                composer.startReplaceableGroup(283379740)
                GpsDetailsItem(
                    details.speed.first,
                    details.speed.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            5 -> {
                composer.startReplaceableGroup(283577830)
                GpsDetailsItem(
                    details.averageElevation.first,
                    details.averageElevation.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            6 -> {
                composer.startReplaceableGroup(283796814)
                GpsDetailsItem(
                    details.gpsElevation.first,
                    details.gpsElevation.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            7 -> {
                composer.startReplaceableGroup(284008358)
                GpsDetailsItem(
                    details.networkElevation.first,
                    details.networkElevation.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            8 -> {
                composer.startReplaceableGroup(284227714)
                GpsDetailsItem(
                    details.barometerElevation.first,
                    details.barometerElevation.second,
                    null,
                    composer,
                    0,
                    4,
                )
                composer.endReplaceableGroup()
            }

            else -> {
                // For any index past 8 an empty group is still started and ended, so the
                // composer's group begin and end calls stay paired; LazyItems with its count of
                // nine does not request such rows.
                composer.startReplaceableGroup(284436685)
                composer.endReplaceableGroup()
            }
        }
    }
}
