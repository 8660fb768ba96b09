/*
 * Fills a lazy list with one row per log, reading logs.size for the count. ItemsByIndexLambda
 * supplies content types and TalvaRiaItemContentLambda draws each row.
 */
package com.quanoria.android.barometer.talvaria

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.quanoria.android.barometer.talvaria.model.TalvaRiaListUi

class TalvaRiaListContentLambda(
    private val logs: List<TalvaRiaListUi>,
    private val onDetails: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Both lambdas index into the same logs list, so indices 0 to logs.size - 1 each find an
        // entry; an empty list gives no rows. With a null key, rows are identified by position.
        lazyListScope.items(
            count = logs.size,
            key = null,
            contentType = ItemsByIndexLambda(
                contentType = ItemsContentTypeLambda,
                items = logs,
            ),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                TalvaRiaItemContentLambda(
                    items = logs,
                    onDetails = onDetails,
                ),
            ),
        )
    }
}
