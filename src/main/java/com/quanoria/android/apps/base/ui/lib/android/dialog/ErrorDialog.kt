package com.quanoria.android.apps.base.ui.lib.android.dialog

/** A failure message with a title and an OK button ("title" and "message" arguments). */
class ErrorDialog : BaseDialog() {

    companion object {
        /** The error last shown (one shared slot, overwritten by each showErrorDialog). */
        @JvmField
        var throwable: Throwable? = null
    }
}
