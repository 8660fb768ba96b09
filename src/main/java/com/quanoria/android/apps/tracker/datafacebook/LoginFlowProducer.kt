/*
 * Produces a login result into a channel. When k_2.o() returns a value whose date a has not
 * passed, its field e is sent at once as LoadState.Success. Otherwise a callback is stored in the
 * data source's callback manager under the Login request code, a LoginClient.Request is built, a
 * start event is logged, and FacebookActivity is launched with that request. loginManager must
 * already hold a CallbackManagerImpl, such as the one emitLoadingThenReset installs, and context
 * must be a FragmentActivity. Every path that reaches the end suspends until the channel closes
 * and then runs LoginCancelAction.
 */
package com.quanoria.android.apps.tracker.datafacebook

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.facebook.FacebookActivity
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.CodeChallengeMethod
import com.facebook.login.LoginClient
import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager
import com.facebook.login.n_2
import com.facebook.login.o_2
import com.facebook.login.p_2
import ik.k_2
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import loadstate.LoadState
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the current token if it is still valid, otherwise registers the login callback and
 * starts the Facebook login activity. The callback is unregistered when the channel closes.
 */
internal suspend fun FacebookDataSourceImpl.runLoginProducer(scope: ProducerScope<Any>) {
  val currentToken = k_2.o()
  // The value counts as valid while the current time is not after its date a; a null value or a
  // passed date falls through to a fresh login.
  if (currentToken != null && !Date().after(currentToken.a)) {
    val tokenValue = currentToken.e
    scope.trySend(LoadState.Success(tokenValue))
  } else {
    val facebookLoginManager = LoginManager.getInstance()

    val callbackManager = this.loginManager

    val resultChannel = FacebookResultChannel(scope)
    // This also throws when loginManager is null, so a CallbackManagerImpl must be installed
    // before this runs.
    if (callbackManager !is CallbackManagerImpl) {
      throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
    }
    // The entry is stored under the same Login key that LoginCancelAction removes when the channel
    // closes.
    callbackManager.a[CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()] =
      n_2(facebookLoginManager, resultChannel)

    val currentCallbackManager = this.loginManager
    if (currentCallbackManager != null) {
      val loginManagerInstance = LoginManager.getInstance()

      // Throws ClassCastException if the data source's context is not a FragmentActivity.
      val lifecycleOwner = context as FragmentActivity
      val requestedPermissions: Collection<String> = listOf("public_profile", "email")
      for (permission in requestedPermissions) {
        if (LoginManager.isPublishPermission(permission)) {
          throw FacebookException(
            "Cannot pass a publish or manage permission ($permission) to a request for read authorization"
          )
        }
      }
      val configuration = LoginConfiguration(requestedPermissions)
      var codeChallenge = configuration.codeVerifier
      var codeChallengeMethod = CodeChallengeMethod.S256
      try {
        // If transforming the verifier with S256 throws, the method drops to PLAIN and the
        // challenge stays equal to the raw verifier.
        codeChallenge = v3.a_2.h(codeChallenge, codeChallengeMethod)
      } catch (e: FacebookException) {
        codeChallengeMethod = CodeChallengeMethod.PLAIN
      }
      val req = LoginClient.Request(
        loginManagerInstance.loginBehavior,
        configuration.permissions.toSet(),
        loginManagerInstance.defaultAudience,
        loginManagerInstance.d,
        FacebookSdk.b(),
        UUID.randomUUID().toString(),
        loginManagerInstance.loginTargetApp,
        configuration.nonce,
        configuration.codeVerifier,
        codeChallenge,
        codeChallengeMethod
      )
      req.f = k_2.y()
      req.j = null
      req.k = false
      req.m = false
      req.n = false

      val launcher = p_2(lifecycleOwner, currentCallbackManager)
      val logger = k_2.c.v(lifecycleOwner as? Activity)
      if (logger != null) {
        // req.m was just set to false, so the event name here is always fb_mobile_login_start.
        val eventName = if (req.m) "foa_mobile_login_start" else "fb_mobile_login_start"
        // Logging runs only when v6.a_2.b(logger) returns false; any Throwable inside it goes to
        // v6.a_2.a instead of aborting the login.
        if (!v6.a_2.b(logger)) {
          try {
            val bundle = f6.b_2.j(req.e)
            try {
              val loggingExtras = JSONObject()
              loggingExtras.put("login_behavior", req.a.toString())
              loggingExtras.put("request_code", CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
              loggingExtras.put("permissions", TextUtils.join(",", req.b))
              loggingExtras.put("default_audience", req.c.toString())
              loggingExtras.put("isReauthorize", req.f)
              val facebookVersion = logger.c
              if (facebookVersion != null) {
                loggingExtras.put("facebookVersion", facebookVersion)
              }
              val targetApp = req.l
              if (targetApp != null) {
                loggingExtras.put("target_app", targetApp.toString())
              }
              // All extras travel as one JSON string; if a put throws JSONException, the event is
              // still logged with whatever the bundle already holds.
              bundle.putString("6_extras", loggingExtras.toString())
            } catch (e: JSONException) {
            }
            logger.b.a(eventName, bundle)
          } catch (e: Throwable) {
            v6.a_2.a(logger, e)
          }
        }
      }

      val requestCodeOffset = CallbackManagerImpl.RequestCodeOffset.Login
      val loginRequestCode = requestCodeOffset.toRequestCode()
      val staticCallback = o_2(loginManagerInstance)
      // The callback is registered once per request code under a shared lock; an existing static
      // entry is kept and the new one discarded.
      synchronized(CallbackManagerImpl.b) {
        val staticCallbacks = CallbackManagerImpl.c
        if (!staticCallbacks.containsKey(loginRequestCode)) {
          staticCallbacks.put(loginRequestCode, staticCallback)
        }
      }

      val startIntent = Intent()
      startIntent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity::class.java)
      startIntent.setAction(req.a.toString())

      val extras = Bundle()
      extras.putParcelable("request", req)
      startIntent.putExtra("com.facebook.LoginFragment:Request", extras)

      // A launch is attempted only if the package manager resolves an activity for the intent; a
      // failed resolve and an ActivityNotFoundException both lead to the error path.
      val ok2launch = FacebookSdk.getApplicationContext()
        .packageManager
        .resolveActivity(startIntent, 0) != null
      var tryLaunch = false
      if (ok2launch) {
        try {
          requestCodeOffset.toRequestCode()
          launcher.a(startIntent)
          tryLaunch = true
        } catch (e: ActivityNotFoundException) {
          // Reported as a failed launch below
        }
      }
      // Passes an ERROR result with the exception and request to LoginManager.a, then throws the
      // same exception out of the producer.
      if (!tryLaunch) {
        val exception = FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.")
        val resultOwner = launcher.a
        LoginManager.a(
          resultOwner as? Activity,
          LoginClient.Result.Code.ERROR,
          null,
          exception,
          false,
          req
        )
        throw exception
      }
    }
  }
  // Suspends until the channel is closed or cancelled, then removes the Login callback and clears
  // loginManager through LoginCancelAction.
  scope.awaitClose(LoginCancelAction(this)::invoke)
}
