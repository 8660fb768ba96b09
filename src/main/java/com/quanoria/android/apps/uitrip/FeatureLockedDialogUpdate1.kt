/*
 * Function object that calls FeatureLockedDialog again with the isVisible, onGoToPremium and
 * onDismiss it captured. It ignores the $changed it receives. Instead it passes the captured
 * flags, with the lowest bit set, through updateChangedFlags.
 */
package com.quanoria.android.apps.uitrip

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogUpdate1(
    private val isVisible : Boolean,
    private val onGoToPremium : () -> Unit,
    private val onDismiss : () -> Unit,
    private val changed : Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, `$changed`: Int) {
    FeatureLockedDialog(isVisible, onGoToPremium, onDismiss, composer, updateChangedFlags(changed or 1))
  }
}
