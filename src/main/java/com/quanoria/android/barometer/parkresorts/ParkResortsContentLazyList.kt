/*
 * Fills a LazyListScope with one ParkResortRow per entry of the captured list. The scope's s call
 * receives the item count, a per-index content-type lookup and a row lambda, and both lambdas read
 * the resort by index from that same list.
 */
package com.quanoria.android.barometer.parkresorts

import com.quanoria.android.barometer.parkresorts.ParkResortsScreenKt.ParkResortRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.i_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.trails.model.ParkResortList

internal class ParkResortsContentLazyList(
    private val items: List<ParkResortList>,
    private val onClick: (ParkResortList) -> Unit
) : Function1<LazyListScope, Unit> {
	override fun invoke(
		lazyColumn: LazyListScope
	) {
		val rowItems = items
		val rowClick = onClick
		// Every row uses the default (null) content type
		val contentType: (ParkResortList) -> Any? = { null }
		val size = rowItems.size
		val itemContentType: (Int) -> Any? = { index ->
			contentType(rowItems[index])
		}
		val itemContent = androidx.compose.runtime.internal.a_2(-632812321, { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
			var dirty: Int
			if ((changed and 6) == 0) {
				dirty = changed or if (((composer as ComposerImpl).g(itemScope))) 4 else 2
			} else {
				dirty = changed
			}
			if ((changed and 48) == 0) {
				dirty = dirty or if ((composer as ComposerImpl).e(index)) 32 else 16
			}
			// The skip path needs bits 1, 4 and 7 set and bit 0 clear, plus A() returning true;
			// for example dirty 146 gives 146 and 147 = 146.
			if ((dirty and 147) == 146 && (composer as ComposerImpl).A()) {
				(composer as ComposerImpl).P()
			} else {
				val rowData = rowItems[index]
				val rowComposer = composer as ComposerImpl
				rowComposer.V(1608475730)
				// (dirty and 14) is at most 14, so shr 3 leaves 0 or 1, and the final and 14
				// clears that bit, so changed is always 0. Default 4 is bit 2, the slot of the
				// null modifier.
				ParkResortRow(rowData, rowClick, null, rowComposer, (dirty and 14) shr 3 and 14, 4)
				rowComposer.r(false)
			}
		}, true)
		(lazyColumn as i_2).s(size, null, itemContentType, itemContent)
	}
}
