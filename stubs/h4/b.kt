// Stands in for Material Dialogs 3's customView extension under its minified name (h4.b), as the
// download UI calls it.
@file:JvmName("CustomViewKt")
package h4

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

fun MaterialDialog.b(viewRes: Int): MaterialDialog = customView(viewRes)
