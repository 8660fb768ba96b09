/*
 * Zero-argument function reference bound to one MainViewModel, where each invocation calls
 * onFollowLocation on that view model.
 */
package com.quanoria.android.apps.main

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFollowLocationFunction(
  receiver: MainViewModel,
) : FunctionReferenceImpl(0, receiver, MainViewModel::class.java, "onFollowLocation",
    "onFollowLocation()V", 0), () -> Any? {
  override fun invoke() {
    (receiver as MainViewModel).onFollowLocation()}
}
