package com.alnebex.featurelogin

/** Forwards dialog dismiss to the supplied callback. */
internal class DialogDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Only forwards the call. Closing the dialog is up to onDismiss.
     */
    override fun invoke() {
        onDismiss()
    }
}
