/*
 * A suspend effect that passes the given route, null included, straight to the view model's
 * updateRoute when run.
 */
package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope
import trip.MapRouteData

internal class MapRouteEffect(
    private val mapRoute: MapRouteData?,
    private val viewModel: MapViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateRoute(mapRoute)
    }
}
