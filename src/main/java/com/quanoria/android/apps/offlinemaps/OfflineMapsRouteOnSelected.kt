/*
 * Bound reference that forwards a map id to onSelected on the view model receiver; the J in the
 * signature marks a long parameter.
 */
package com.quanoria.android.apps.offlinemaps

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OfflineMapsRouteOnSelected(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, OfflineMapsViewModel::class.java, "onSelected", "onSelected(J)V", 0), ph.k_2<Long, Any?> {
    override fun invoke(p1: Long) {
        (receiver as OfflineMapsViewModel).onSelected(p1)
    }
}
