/*
 * Composable lambda that draws the confirm Button. It remembers a
 * FeatureLockedDialogPremiumCallback built from onGoToPremium and onDismiss and uses it as the
 * click handler. The label comes from TripComposableSingletons.featureLockedDialogLambda1.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogConfirmContent(
    private val onGoToPremium : () -> Unit,
    private val onDismiss : () -> Unit
)  : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, `$changed`: Int) {
    if(`$changed` and 11 != 2 || !composer.skipping) {
      composer.startReplaceGroup(1325761925)
      // Both callbacks are compared, so a change to either one rebuilds the remembered handler;
      // otherwise the instance from the earlier composition goes to Button.
      val changed1 = composer.changed(onGoToPremium) or composer.changed(onDismiss)
      var `value$iv`: Any? = composer.rememberedValue()
      if(changed1 || `value$iv` === Composer.Empty) {
        `value$iv` =  FeatureLockedDialogPremiumCallback(onGoToPremium, onDismiss)
        composer.updateRememberedValue(`value$iv`)
      }

      composer.endReplaceGroup()
      @Suppress("UNCHECKED_CAST")
      Button(`value$iv` as () -> Unit, null, false, null, null, null, null, null,
          null, TripComposableSingletons.featureLockedDialogLambda1,
          composer, 805306368, 510)
    }
    else {
      composer.skipToGroupEnd()
    }
  }
}
