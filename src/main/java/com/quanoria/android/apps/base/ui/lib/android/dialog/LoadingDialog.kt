package com.quanoria.android.apps.base.ui.lib.android.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.events.ViewLoggingHelper

/**
 * A dialog that can't be cancelled, showing the "text" argument while work runs. Shown and
 * dismissed by tag; shownTags holds the tags asked to show.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(arguments?.getString("text"))
            .create()
    }

    fun showDialog(fragmentManager: FragmentManager, activity: FragmentActivity, tag: String?) {
        // A dialog already added, or an activity on its way out, shows nothing new.
        if (isAdded || activity.isFinishing || fragmentManager.isStateSaved) {
            return
        }
        // Added at once, so that a dismiss right after finds it under its tag.
        showNow(fragmentManager, tag)
    }

    fun dismissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        @JvmField
        val shownTags: MutableSet<String?> = mutableSetOf()

        @JvmStatic
        fun showLoadingDialog(activity: FragmentActivity, tag: String?, text: String) =
            ViewLoggingHelper.showLoadingDialog(activity, tag, text)

        @JvmStatic
        fun dismissLoadingDialog(activity: FragmentActivity, tag: String?) =
            ViewLoggingHelper.loadingDialogs(activity, tag)
    }
}
