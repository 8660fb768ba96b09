/*
 * Function object that returns the string value held by an AuthToken.
 */
package com.quanoria.android.apps.tracker.dataaccount

import authtoken.AuthToken

internal object GoogleTokenSelector : (AuthToken) -> String {
  override fun invoke(token: AuthToken) = token.value
}
