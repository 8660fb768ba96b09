/*
 * Wraps the supplied onGoToPremium lambda and forwards each invocation to it.
 */
package com.quanoria.android.apps.main

internal class OnGoToPremiumCallback(
  private val onGoToPremium: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    onGoToPremium.invoke()}
}
