/*
 * Checks how trip results become LoadState values. TripDetailsNotFoundCollector turns a null trip
 * into a NotFound failure and passes a trip on as Success. TripsListCollector wraps every list,
 * even an empty one, in Success. toLoadState and mapResult turn API results into load states,
 * mapping only a success. The collected helper gives the code under test a FlowCollector that
 * records each emitted value, so emissions can be compared in order.
 */
package com.quanoria.android.apps.datatrip

import com.quanoria.android.apps.tracker.coremodel.ActivityType
import com.quanoria.android.apps.tracker.coremodel.base.CommonFailure
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import loadstate.LoadState
import loadstate.mapResult
import loadstate.toLoadState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.ErrorResult
import result.MapResultSuccess
import trip.Trip
import trip.TripFactory

@RunWith(RobolectricTestRunner::class)
class TripLoadStateTest {
    private fun <T> collected(block: suspend (FlowCollector<T>) -> Unit): List<T> {
        val out = mutableListOf<T>()
        // runBlocking returns only after the block has finished, so every emission is in the list
        // before it is returned.
        runBlocking { block(FlowCollector { out.add(it) }) }
        return out
    }

    @Test
    fun aMissingTripIsNotFoundAndAFoundOneASuccess() {
        val trip = TripFactory.createTrip(false, ActivityType.HIKING, 0L).trip
        val states = collected<LoadState<Trip>> { down ->
            val collector = TripDetailsNotFoundCollector(down)
            collector.emit(null)
            // After a null the same collector still passes the trip on, as Success.
            collector.emit(trip)
        }
        assertEquals(listOf(LoadState.Failure(CommonFailure.NotFound), LoadState.Success(trip)), states)
    }

    @Test
    fun everyTripListIsASuccessEvenAnEmptyOne() {
        val states = runBlocking {
            val out = mutableListOf<LoadState<List<Trip>>>()
            // The lambda is TripsListCollector's downstream and receives each wrapped list.
            flowOf(emptyList<Trip>()).collect(TripsListCollector { out.add(it) })
            out
        }
        assertEquals(listOf(LoadState.Success(emptyList<Trip>())), states)
    }

    @Test
    fun apiResultsBecomeLoadStatesAndOnlySuccessIsMapped() {
        // "abc" is mapped by its length, giving Success(3).
        assertEquals(LoadState.Success(3), MapResultSuccess("abc").toLoadState().mapResult { it.length })
        // The failure is kept as it is, with its NotLoggedIn error, and the lambda's value does
        // not appear.
        val failed = ErrorResult(CommonFailure.NotLoggedIn).toLoadState().mapResult { "never" }
        assertEquals(LoadState.Failure(CommonFailure.NotLoggedIn), failed)
        assertEquals(CommonFailure.NotLoggedIn, (failed as LoadState.Failure).error)
    }
}
