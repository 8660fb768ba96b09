/*
 * Adapts onDismiss into a function object that only forwards the call.
 */
package com.alnebex.featurelogin

internal class CentimetersConfirmDismissCallback(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
