/*
 * Fills a lazy list with nine rows for one GpsDetails value, each drawn by an ItemContent wrapped
 * in a composable lambda instance with tracking enabled.
 */
package com.quanoria.android.apps.ongoingtrip

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.belnolix.GpsDetailsUI as GpsDetails

internal class LazyItems(
    private val details: GpsDetails,
) : (LazyListScope) -> Unit {
    override fun invoke(
        listScope: LazyListScope,
    ) {
        // The count must match the nine index branches in ItemContent; a larger count adds empty
        // rows and a smaller one drops the last details.
        listScope.items(
            count = 9,
            itemContent =
                composableLambdaInstance(
                    -1247837537,
                    true,
                    ItemContent(
                        details = details
                    ),
                ),
        )
    }
}
