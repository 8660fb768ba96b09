// Stands in for Material Dialogs 3's custom view extensions
// (com.afollestad.materialdialogs.customview): a layout or view shown between message and buttons.
package com.afollestad.materialdialogs.customview

import android.view.LayoutInflater
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

fun MaterialDialog.customView(viewRes: Int? = null, view: View? = null): MaterialDialog = apply {
    val content = view ?: LayoutInflater.from(windowContext).inflate(requireNotNull(viewRes) { "customView: give viewRes or view" }, customViewFrame, false)
    customViewFrame.removeAllViews()
    customViewFrame.addView(content)
    customView = content
}

fun MaterialDialog.getCustomView(): View =
    customView ?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
