/*
 * Stores the value given to invokeSuspend in result, then calls the repository's
 * getLastKnownLocation with itself and returns whatever that returns.
 */
package com.quanoria.android.apps.corelocation

internal class LastKnownLocationState(
    private val repository: LocationRepositoryImpl,
) {
    var result: Any? = null

    public fun invokeSuspend(`$result`: Any?): Any? {
        this.result = `$result`
        return repository.getLastKnownLocation(this)
    }
}
