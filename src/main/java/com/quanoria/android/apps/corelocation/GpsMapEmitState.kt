/*
 * Saves the value passed to invokeSuspend in result, then re-calls the collector's emit with null
 * and itself.
 */
package com.quanoria.android.apps.corelocation

internal class GpsMapEmitState(
    private val collector: GpsMapCollector,
) {
    var result: Any? = null

    public fun invokeSuspend(`$result`: Any?): Any {
        this.result = `$result`
        return collector.emit(null, this)
    }
}
