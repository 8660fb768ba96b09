package com.quanoria.android.apps.map

import kotlinx.coroutines.CoroutineScope

/** Keyed on followLocation: the view model follows the location, or stops following it. */
internal class FollowLocationEffect(
    private val viewModel: MapViewModel,
    private val followLocation: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Set before any launch, so the branch and the launched work both see the new value.
        viewModel.setFollowMyLocation(followLocation)
    }
}
