/*
 * Undoes a login registration: removes the Login request-code entry from the data source's
 * callback manager, then clears the manager, and returns early when none is set.
 */
package com.quanoria.android.apps.tracker.datafacebook

import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager

internal class LoginCancelAction(private val impl: FacebookDataSourceImpl) {
  operator fun invoke() {
    val callbackManager = impl.loginManager ?: return
    LoginManager.getInstance()
    if (callbackManager !is CallbackManagerImpl) {
      throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
    }
    callbackManager.a.remove(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
    // Cleared so that a repeated call returns early.
    impl.loginManager = null
  }
}
