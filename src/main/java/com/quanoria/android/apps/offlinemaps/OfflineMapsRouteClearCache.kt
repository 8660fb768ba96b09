/*
 * Bound reference to clearCache on the view model passed as receiver. References with equal
 * receivers compare equal, and a receiver that is not an OfflineMapsViewModel fails the cast.
 */
package com.quanoria.android.apps.offlinemaps

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OfflineMapsRouteClearCache(
    receiver: Any?
) : FunctionReferenceImpl(0, receiver, OfflineMapsViewModel::class.java, "clearCache", "clearCache()V", 0), ph.a_2<Any?> {
    override fun invoke() {
        (receiver as OfflineMapsViewModel).clearCache()
    }
}
