/*
 * Top bar slot for the camera screen. Unless the call can be skipped, it draws topAppBarPlain with
 * a modifier that pads only for the top side of the status bars, and passes CameraScreenBackClick
 * and onBack as its callbacks.
 */
package com.quanoria.android.apps.camera

import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanoria.android.apps.webcam.coredesignsystem.component.topAppBarPlain

internal class CameraScreenTopBarLambda(
    val onBack: () -> Unit,
) : (Composer, Int) -> Unit {
  public override fun invoke(p0: Composer, p1: Int) {
    if (p1 and 11 != 2 || !p0.skipping) {
      val backgroundCo = Modifier
      // The insets are read from the current composition on each run, so the padding follows the
      // window's actual status bar height.
      val windowsInsets = WindowInsetsHolder.current(p0)
      topAppBarPlain("", true, null, null,
          backgroundCo.windowInsetsPadding(windowsInsets.statusBars.only(WindowInsetsSides.Top)), null, CameraScreenBackClick, null, null, onBack,
          false,p0, 1576374,  0, 1440)
    } else {
      p0.skipToGroupEnd()
    }
  }
}
