/*
 * Captures every CameraScreen argument so the composer can rerun that exact call when its scope is
 * invalidated. invoke ignores the incoming Int, sets the lowest bit of the stored $changed flags
 * through updateChangedFlags, and forwards the $default mask unchanged.
 */
package com.quanoria.android.apps.camera

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CameraScreenRecomposeLambda(
    val state: CameraState,
    val onPhotoCaptured: (Uri) -> Unit,
    val onClose: () -> Unit,
    val onNext: (String) -> Unit,
    val onShare: (Bitmap) -> Unit,
    val onSave: (Bitmap) -> Unit,
    val onBack: () -> Unit,
    val modifier: Modifier,
    val `$changed`: Int,
    val `$default`: Int,
) : (Composer?, Int) -> Unit {
  public override fun invoke(p0: Composer?, p1: Int) {
    CameraScreen(state,onPhotoCaptured,onClose,onNext,onShare,onSave,onBack,modifier,p0,updateChangedFlags(`$changed` or 1),`$default`)
  }
}
