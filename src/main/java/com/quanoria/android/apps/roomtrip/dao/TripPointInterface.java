package com.quanoria.android.apps.roomtrip.dao;

import app.data.room.RoomTrip;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The trips of the app database. Reads and writes block the calling thread; the observe methods
 * return flows that emit again whenever the trip table changes.
 */
public interface TripPointInterface {
    /** Removes a stored trip with this id, so that the trip saved next takes its place. */
    void addOrSetTrip(String tripId);

    void saveTrip(RoomTrip trip);

    void updateTrip(RoomTrip trip);

    RoomTrip getTripById(String tripId);

    List<RoomTrip> getTrips();

    Flow<List<RoomTrip>> getTrips(List<String> tripIds);

    Flow<List<RoomTrip>> observeTrips();

    Flow<List<RoomTrip>> observeTripsForUser(int userId);

    List<RoomTrip> getTripsInProgress(int userId);

    List<RoomTrip> getFinishedTrips(int userId);

    List<RoomTrip> getTripsByTypes(int userId, List<String> activityTypes);

    List<RoomTrip> getTripsFromDate(int userId, long fromDate);

    List<RoomTrip> getTripsUntilDate(int userId, long untilDate);

    List<RoomTrip> getTripsInDateRange(int userId, long fromDate, long untilDate);

    List<RoomTrip> getTripsByTypesFromDate(int userId, List<String> activityTypes, long fromDate);

    List<RoomTrip> getTripsByTypesUntilDate(int userId, List<String> activityTypes, long untilDate);

    List<RoomTrip> getTripsByTypesInDateRange(int userId, List<String> activityTypes, long fromDate, long untilDate);
}
