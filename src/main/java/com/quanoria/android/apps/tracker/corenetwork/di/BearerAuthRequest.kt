/*
 * Adds a bearer Authorization header to an outgoing OkHttp request when a stored access token
 * exists, then passes the request down the interceptor chain.
 */
package com.quanoria.android.apps.tracker.corenetwork.di

import com.alnebex.networkuniprosoft.Authenticator
import okhttp3.Interceptor
import okhttp3.Response

internal class BearerAuthRequest(
  private val chain: Interceptor.Chain,
  private val authenticator: Authenticator,
) {

  suspend fun intercept(): Response {
    var request = chain.request()
    // Work on a fresh copy of the incoming request.
    request = request.newBuilder().build()

    val token = authenticator.preferences.getAccessToken()
    // With no stored token, the request proceeds with no Authorization header added.
    if (token != null) {
      request = request
        .newBuilder()
        .addHeader("Authorization", "Bearer $token")
        .method(request.method, request.body)
        .build()
    }

    return chain.proceed(request)
  }
}
