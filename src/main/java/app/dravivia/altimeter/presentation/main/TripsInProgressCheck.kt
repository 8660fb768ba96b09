package app.dravivia.altimeter.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mappers.TripMapper
import models.Trip

/**
 * Lets the user choose what to do with trips that are still in progress:
 *  - record on the given trip
 *  - stop every trip in the list
 */
fun checkTripsInProgressDialog(presenter: MainPresenter, trip: Trip, trips: List<Trip>) {
    // The first action records on the given trip; the second stops each listed trip in turn,
    // inside one coroutine on the main dispatcher.
    presenter.router.scheduleTripInProgressDialog(
        { presenter.skiService.startRecording(TripMapper.toModel(trip)) },
        { presenter.scope.launch(Dispatchers.Main) { trips.forEach { presenter.tripsRepository.stopTrip(it) } } }
    )
}
