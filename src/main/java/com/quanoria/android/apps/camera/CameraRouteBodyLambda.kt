/*
 * Composable body of the camera route. Unless the call can be skipped, it renders CameraScreen
 * with the current CameraState and connects each screen callback to the view model through small
 * callback classes.
 */
package com.quanoria.android.apps.camera

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Ref

internal class CameraRouteBodyLambda(
    val `$state`: Ref.ObjectRef<State<CameraState>>,
    val viewModel: CameraViewModel,
    val onBack: () -> Unit,
    val modifier: Modifier,
) : (Composer, Int) -> Unit {
  public override fun invoke(p0: Composer, p1: Int) {
    // The body runs unless the flags allow skipping and the composer is skipping at that moment.
    // Otherwise the whole group is skipped.
    if (p1 and 11 != 2 || !p0.skipping) {
      // The state is read from the holder on every run, so recomposition sees the latest value.
      // onBack is passed twice, once as the close action and once as the back action.
      CameraScreen(`$state`.element.value,CameraRouteInnerOnPhotoCaptured(viewModel),onBack,
          CameraRouteInnerOnNext(viewModel), CameraRouteInnerOnShare(viewModel),
          CameraRouteInnerOnSave(viewModel),onBack,modifier,p0,0, 0)
    } else {
      p0.skipToGroupEnd()
    }
  }
}
