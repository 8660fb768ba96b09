/*
 * Function object that maps an AuthToken to its raw string value.
 */
package com.quanoria.android.apps.tracker.dataaccount

import authtoken.AuthToken

internal object FacebookTokenSelector : (AuthToken) -> String {
  override fun invoke(token: AuthToken) = token.value
}
