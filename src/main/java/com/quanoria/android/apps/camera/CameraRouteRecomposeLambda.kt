/*
 * Lets the composer restart CameraRoute with the arguments it was first called with. The stored
 * $changed flags are or'd with 1 through updateChangedFlags, and the $default mask is passed as
 * stored.
 */
package com.quanoria.android.apps.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class CameraRouteRecomposeLambda(
    val setFullscreen: Boolean,
    val onBack: () -> Unit,
    val modifier: Modifier,
    val viewModel: CameraViewModel,
    val `$changed`: Int,
    val `$default`: Int,
) : (Composer?, Int) -> Unit {
  public override fun invoke(p0: Composer?, p1: Int) {
    CameraRoute(setFullscreen,onBack,modifier,viewModel,p0,updateChangedFlags(`$changed` or 1),`$default`)
  }
}
