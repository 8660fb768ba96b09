/*
 * Reruns CameraTakePhoto with its saved arguments on recomposition. The call order puts the flags,
 * mask and composer first and onPhotoCaptured last, unlike the field order.
 */
package com.quanoria.android.apps.camera

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CameraTakePhotoRecomposeLambda(
    val onPhotoCaptured: (Uri) -> Unit,
    val modifier: Modifier,
    val `$changed`: Int,
    val `$default`: Int,
) : (Composer?, Int) -> Unit {
  public override fun invoke(p0: Composer?, p1: Int) {
    CameraTakePhoto(updateChangedFlags(`$changed` or 1),`$default`,p0,modifier,onPhotoCaptured)
  }
}
