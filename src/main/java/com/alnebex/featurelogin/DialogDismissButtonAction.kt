package com.alnebex.featurelogin

/** Forwards dismiss-button click to the supplied callback. */
internal class DialogDismissButtonAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Only forwards the click. Closing the dialog is up to onDismiss.
     */
    override fun invoke() {
        onDismiss()
    }
}
