package com.quanoria.android.apps.ads.lib.android.tracking

import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The consent request left pending at app start, run as a suspending task by whoever shows it. */
internal class PendingTrackingRequest(
    private val helper: TrackingHelper,
    private val activity: FragmentActivity,
) : ph.k_2<Continuation<Result<Unit>>, Any?> {
    override fun invoke(continuation: Continuation<Result<Unit>>): Any? =
        suspend { helper.requestTracking(activity) }.startCoroutineUninterceptedOrReturn(continuation)
}
