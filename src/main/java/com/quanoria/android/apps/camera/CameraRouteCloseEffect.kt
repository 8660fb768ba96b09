/*
 * Suspend effect that calls onBack only when the held close flag is true at the moment it runs.
 */
package com.quanoria.android.apps.camera

import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref

internal suspend fun CameraRouteCloseEffect(close: Ref.ObjectRef<State<Boolean>>, onBack: () -> Unit) {
  if (close.element.value) {
    onBack()
  }
}
