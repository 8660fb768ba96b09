/*
 * Turns a nullable trip lookup into a load state: a present trip becomes Success, while null
 * becomes Failure carrying CommonFailure.NotFound, so downstream never receives null.
 */
package com.quanoria.android.apps.datatrip

import loadstate.LoadState
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.flow.FlowCollector
import trip.Trip

class TripDetailsNotFoundCollector(
    private val upstream: FlowCollector<LoadState<Trip>>
) : FlowCollector<Trip?> {

    override suspend fun emit(value: Trip?) {
        val result: LoadState<Trip> =  if (value != null) {
            LoadState.Success(value)
        } else {
            LoadState.Failure(CommonFailure.NotFound)
        }

        upstream.emit(result)
    }
}
