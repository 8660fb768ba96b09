package com.quanoria.android.apps.tracker.datafacebook

import com.facebook.internal.CallbackManagerImpl
import kotlinx.coroutines.flow.FlowCollector
import auth.LoginLoading

internal suspend fun FacebookDataSourceImpl.emitLoadingThenReset(flow: FlowCollector<Any>){
  flow.emit(LoginLoading)
  // Each attempt gets a new CallbackManagerImpl, so callbacks from earlier attempts are not
  // reused.
  loginManager = CallbackManagerImpl()
}
