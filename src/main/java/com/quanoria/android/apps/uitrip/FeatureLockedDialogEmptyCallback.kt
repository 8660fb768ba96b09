/*
 * Zero-argument function object whose invoke returns at once without calling anything.
 */
package com.quanoria.android.apps.uitrip

import kotlin.jvm.internal.Lambda

internal class FeatureLockedDialogEmptyCallback(private val onDismiss: () -> Unit) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {}
}
