/*
 * Holds the arguments of one CameraContent call so the composer can run it again on recomposition.
 * invoke ignores its Int, sets the lowest bit of the stored $changed flags through
 * updateChangedFlags, and passes the stored $default mask back unchanged.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CameraContentLambda(
    val data: Bitmap,
    val onClose: () -> Unit,
    val onShare: () -> Unit,
    val onNext: () -> Unit,
    val onSave: () -> Unit,
    val modifier: Modifier,
    val `$changed`: Int,
    val `$default`: Int,
) : (Composer?, Int) -> Unit {
  public override fun invoke(p0: Composer?, p1: Int) {
    CameraContent(data,onClose,onShare,onNext,onSave,modifier,p0,updateChangedFlags(`$changed` or 1),`$default`)
  }
}
