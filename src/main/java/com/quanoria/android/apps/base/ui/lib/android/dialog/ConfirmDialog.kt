/*
 * Confirmation dialog that reads its DialogData from its arguments, throwing
 * IllegalArgumentException if missing or mistyped.
 */
package com.quanoria.android.apps.base.ui.lib.android.dialog

class ConfirmDialog : BaseDialog() {

    override fun getDialogData(): DialogData {
        val bundle = requireArguments()
        return bundle.get("dialogData") as? DialogData
            ?: throw IllegalArgumentException("Bundle.getValue(dialogData) returned null")
    }
}
