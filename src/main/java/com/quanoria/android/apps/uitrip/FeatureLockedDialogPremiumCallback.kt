/*
 * Click handler that always runs onGoToPremium first and then onDismiss, so the premium action
 * starts before the dismiss callback runs.
 */
package com.quanoria.android.apps.uitrip

import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogPremiumCallback(
    private val onGoToPremium : () -> Unit,
    private val onDismiss : () -> Unit
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    onGoToPremium.invoke()
    onDismiss.invoke()
  }
}
