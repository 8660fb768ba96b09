package com.quanoria.android.apps.base.ui.lib.android.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** A message with a title and an OK button ("title" and "message" arguments). */
class SimpleDialog : BaseDialog() {

    companion object {
        /**
         * Shows the message under tag from the fragment's manager, reusing a dialog already
         * there; a fragment that is not added shows nothing.
         */
        @JvmStatic
        fun show(fragment: Fragment, tag: String, title: String, message: String) {
            if (!fragment.isAdded) return
            val fragmentManager = fragment.parentFragmentManager
            val owner = runCatching { fragment.viewLifecycleOwner }.getOrElse { fragment }
            val dialog = fragmentManager.findFragmentByTag(tag) as SimpleDialog?
                ?: SimpleDialog().apply { arguments = bundleOf("title" to title, "message" to message) }
            dialog.safeShow(fragmentManager, owner, tag)
        }
    }
}
