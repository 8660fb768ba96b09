/*
 * Composable lambda that draws the cancel Button. It remembers a
 * FeatureLockedDialogDismissCallback wrapping onDismiss and uses it as the click handler. The
 * label comes from TripComposableSingletons.featureLockedDialogLambda2.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogCancelContent(private val onDismiss : () -> Unit) : Lambda<Unit>(2), (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, `$changed`: Int) {
    // The body runs unless the changed flags mark the inputs as unchanged and the composer is
    // skipping.
    if(`$changed` and 11 != 2 || !composer.skipping) {
      composer.startReplaceGroup(1325772545)
      val changed1 = composer.changed(onDismiss)
      var `value$iv`: Any? = composer.rememberedValue()
      // A new callback is built only when onDismiss changed or nothing is remembered yet, so later
      // compositions with the same onDismiss reuse one instance.
      if(changed1 || `value$iv` === Composer.Empty) {
        `value$iv` = FeatureLockedDialogDismissCallback(onDismiss)
        composer.updateRememberedValue(`value$iv`)
      }

      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      Button(`value$iv` as () -> Unit, null, false, null, null, null, null, null,
          null, TripComposableSingletons.featureLockedDialogLambda2,
          composer, 805306368, 510)
    }
    else {
      composer.skipToGroupEnd()
    }
  }

}
