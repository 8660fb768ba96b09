/*
 * Stores the value given to invokeSuspend in result, then calls the collector's emit with null and
 * itself, returning that call's result.
 */
package com.quanoria.android.apps.corelocation

internal class NmeaThrottleEmitState(
    private val collector: NmeaThrottleCollector,
) {
    var result: Any? = null

    public fun invokeSuspend(`$result`: Any?): Any {
        this.result = `$result`
        return collector.emit(null, this)
    }
}
