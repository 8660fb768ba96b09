/*
 * Stateless callback with an empty body, handed to the top bar as one of its click actions.
 */
package com.quanoria.android.apps.camera

internal object CameraScreenBackClick : () -> Unit {
  public override fun invoke() {
  }
}
