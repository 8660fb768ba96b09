/*
 * Emits a Failure wrapping the given throwable into the collector of a string load-state flow.
 */
package com.quanoria.android.apps.tracker.dataaccount

import kotlinx.coroutines.flow.FlowCollector
import loadstate.Failure
import loadstate.LoadState

internal class EmitGoogleFailure{
  suspend fun invoke(
    collector: FlowCollector<LoadState<String>>,
    it: Throwable,
  ) = collector.emit(Failure(it))
}
