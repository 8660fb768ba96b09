// Stands in for Material Dialogs 3's action button access (com.afollestad.materialdialogs.actions).
package com.afollestad.materialdialogs.actions

import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton

fun MaterialDialog.getActionButton(which: WhichButton): Button = actionButton(which)
