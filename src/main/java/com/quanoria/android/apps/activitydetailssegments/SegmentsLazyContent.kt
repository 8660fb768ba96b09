/*
 * Fills a lazy list with one SegmentItem per segment. It registers data.size items through i_2.s
 * along with a content-type lookup and a composable lambda, which reads items[index] and renders
 * it with the shared onClick and default modifier flags.
 */
package com.quanoria.android.apps.activitydetailssegments

import androidx.compose.foundation.lazy.c_2
import androidx.compose.foundation.lazy.i_2
import androidx.compose.foundation.lazy.q_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.a_2
import segment.Segment

internal class SegmentsLazyContent(val data: List<Segment>, val onClick: (Segment) -> Unit) : (q_2) -> Unit {

    override fun invoke(lazyListScope: q_2) {
        val items = data
        // contentTypeAt returns null for every index.
        val contentType: (Any?) -> Any? = { null }
        val size = items.size
        val contentTypeAt = { index: Int -> contentType(items[index]) }
        val itemContent = a_2(-632812321, itemContent@{ itemScope: c_2, index: Int, composer: Composer, changed: Int ->
            var dirty = if ((changed and 6) == 0) {
                (if ((composer as ComposerImpl).g(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
            // The index adds 32 when e(index) is true and 16 otherwise; with changed 0 and both
            // checks false, dirty becomes 2 or 16 = 18.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((composer as ComposerImpl).e(index)) 32 else 16)
            }
            // Skip when nothing changed and the composer allows skipping
            if ((dirty and 0x93) == 146) {
                val skipping = composer as ComposerImpl
                if (skipping.A()) {
                    skipping.P()
                    return@itemContent
                }
            }
            val segment = items[index]
            val composerImpl = composer as ComposerImpl
            composerImpl.V(1844687340)
            SegmentsScreenKt.SegmentItem(segment, onClick, null, composerImpl, 8, 4)
            composerImpl.r(false)
        }, true)
        (lazyListScope as i_2).s(size, null, contentTypeAt, itemContent)
    }
}
