package com.quanoria.android.apps.corelocation

import kotlinx.coroutines.CoroutineScope

/** After the fine location permission was granted or refused: the handler's flows say which. */
class PermissionResultUpdate(
    private val handler: LocationPermissionHandler,
    private val granted: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.hasFinePermission.emit(granted)
        handler.finePermissionDenied.emit(!granted)
    }
}
