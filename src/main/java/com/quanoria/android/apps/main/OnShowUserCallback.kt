/*
 * Wraps the supplied onShowUser lambda and forwards each invocation to it unchanged.
 */
package com.quanoria.android.apps.main

internal class OnShowUserCallback(
  private val onShowUser: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    onShowUser.invoke()}
}
