/*
 * Zero-argument function object whose invoke passes the call straight on to the onDismiss it
 * holds.
 */
package com.quanoria.android.apps.uitrip

import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogDismissCallback(
    private val onDismiss : () -> Unit)
  : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    onDismiss.invoke()
  }

}
