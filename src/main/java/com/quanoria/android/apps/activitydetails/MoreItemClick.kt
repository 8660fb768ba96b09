/*
 * Forwards each invocation unchanged to the wrapped onClick callback.
 */
package com.quanoria.android.apps.activitydetails

internal class MoreItemClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
