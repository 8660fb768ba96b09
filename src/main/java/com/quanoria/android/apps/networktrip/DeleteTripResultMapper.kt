/*
 * Maps any delete response, including null, to a success flag of true.
 */
package com.quanoria.android.apps.networktrip

object DeleteTripResultMapper : (Void?) -> Boolean {
    override fun invoke(value: Void?): Boolean {
        return true
    }
}
