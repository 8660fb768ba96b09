/*
 * An error handler that discards every exception it receives and does nothing.
 */
package com.quanoria.android.apps.corelocation

internal object CriteriaErrorIgnorer : (Exception) -> Unit {
    override fun invoke(ex: Exception) = Unit
}
