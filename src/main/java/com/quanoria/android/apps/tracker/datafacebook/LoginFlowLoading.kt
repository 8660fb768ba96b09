/*
 * Emits LoadState.Loading to the collector, then installs a fresh CallbackManagerImpl as the data
 * source's loginManager.
 */
package com.quanoria.android.apps.tracker.datafacebook

import com.facebook.internal.CallbackManagerImpl
import kotlinx.coroutines.flow.FlowCollector
import loadstate.LoadState

internal suspend fun FacebookDataSourceImpl.emitLoadingThenReset(flow: FlowCollector<Any>){
  flow.emit(LoadState.Loading)
  loginManager = CallbackManagerImpl()
}
