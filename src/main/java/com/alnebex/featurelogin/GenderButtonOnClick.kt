/*
 * Click handler for GenderButton that forwards each press to the wrapped onClick.
 */
package com.alnebex.featurelogin

internal class GenderButtonOnClick(
  private val onClick: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    onClick.invoke()
  }
}
