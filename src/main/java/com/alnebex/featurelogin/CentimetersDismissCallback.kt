/*
 * Wraps onDismiss as a function object whose invocation simply forwards to it.
 */
package com.alnebex.featurelogin

internal class CentimetersDismissCallback(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
