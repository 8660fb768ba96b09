/*
 * Passes each invocation straight to the wrapped onClick callback, with no extra logic.
 */
package com.alnebex.featurelogin

private class PhotoButtonOverlayClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
