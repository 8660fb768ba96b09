/*
 * Bottom sheet base that logs its screen name to analytics on creation, forwards clicks to
 * subclasses by view id and opens expanded.
 */
package com.quanoria.android.apps.base.ui.lib.android.sheet

import android.os.Bundle
import android.view.View
import com.quanoria.android.apps.firebase.manager.lib.android.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as SheetDialog

abstract class BaseSheet : BottomSheetDialogFragment(), View.OnClickListener {

    abstract fun getSheetName(): String

    /**
     * Null views are dropped; subclasses set this sheet as the listener and handle ids in
     * onViewClicked.
     */
    final override fun onClick(v: View?) {
        v ?: return
        onViewClicked(v.id)
    }

    open fun onViewClicked(viewId: Int) {
        // empty to override
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Final, so each subclass is tracked on every creation.
        AnalyticsLogger.trackScreen(getSheetName(), this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ensure the bottom sheet is fully expanded
        (dialog as? SheetDialog)?.behavior?.apply {
            // Skipped when the dialog is not a BottomSheetDialog, leaving its default state.
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
