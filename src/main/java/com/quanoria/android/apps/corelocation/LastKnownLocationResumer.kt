/*
 * Bridges a callback-style location result into a coroutine: the location, which may be null,
 * resumes the held continuation as a success.
 */
package com.quanoria.android.apps.corelocation

import android.location.Location
import kotlin.coroutines.Continuation
import kotlin.Result

internal class LastKnownLocationResumer(
    private val continuation: Continuation<Location?>,
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        continuation.resumeWith(Result.success(location))
    }
}
