/*
 * Groups a trip with its points, quick rides, waypoints, segments and boat logs, comparing,
 * hashing and printing all six parts. The trip and segments are fixed, while the other four lists
 * can be reassigned, for example through setTripPoints, which changes equality and hash.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

public final class TripWithData {

	/**
	 * A single shared TripFactory instance created when this class loads; TripFactory.createTrip
	 * reads it.
	 */
	public static final TripFactory tripFactory= new TripFactory();

	public final Trip trip;

	public List<TripPoint2> tripPoints;

	public List quickRides;

	public List waypoints;

	public final List segments;

	public List<app.talvaria.TalvaRia> boatLogs;

	public TripWithData(Trip trip, List<TripPoint2> tripPoints, List quickRides, List waypoints, List segments, List boatLogs) {
		v0_2.n(trip, "trip");
		v0_2.n(tripPoints, "tripPoints");
		v0_2.n(quickRides, "quickRides");
		v0_2.n(waypoints, "waypoints");
		v0_2.n(segments, "segments");
		v0_2.n(boatLogs, "boatLogs");
		this.trip = trip;
		this.tripPoints = tripPoints;
		this.quickRides = quickRides;
		this.waypoints = waypoints;
		this.segments = segments;
		this.boatLogs = boatLogs;
	}

	/**
	 * Replaces the whole point list instead of adding to it, so callers pass the complete list
	 * they want kept.
	 */
	public void setTripPoints(List<TripPoint2> tripPoins) {
		v0_2.n(tripPoins, "<set-?>");
		this.tripPoints = tripPoins;

	}

	@Override
	public boolean equals(Object other) {
		if(this == other)
			return true;

		if(!(other instanceof TripWithData))
			return false;
		TripWithData tripWithData= (TripWithData)other;
		Trip trip= tripWithData.trip;
		java.util.List otherTripPoints= tripWithData.tripPoints;
		java.util.List otherQuickRides= tripWithData.quickRides;
		java.util.List otherWaypoints= tripWithData.waypoints;
		// Compares the six parts in declaration order and stops at the first mismatch, the same
		// order hashCode uses.
		if(!v0_2.d(this.trip, trip))
			return false;
		if(!v0_2.d(this.tripPoints, otherTripPoints))
			return false;
		if(!v0_2.d(this.quickRides, otherQuickRides))
			return false;
		if(!v0_2.d(this.waypoints, otherWaypoints))
			return false;
		if(!v0_2.d(this.segments, tripWithData.segments))
			return false;

		return v0_2.d(this.boatLogs, tripWithData.boatLogs);
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 31 and adds the next part's hash; with an empty trip point list,
		// whose hash is 1, the second step yields 31 × tripHash + 1.
		int result= this.trip.hashCode();
		result= 31 * result + this.tripPoints.hashCode();
		result= 31 * result + this.quickRides.hashCode();
		result= 31 * result + this.waypoints.hashCode();
		result= 31 * result + this.segments.hashCode();
		return 31 * result + this.boatLogs.hashCode();
	}

	@Override
	public String toString() {
		List tripPoints= this.tripPoints;
		List quickRides= this.quickRides;
		List waypoints= this.waypoints;
		List boatLogs= this.boatLogs;
		StringBuilder sb= new StringBuilder("TripWithData(trip=");
		sb.append(this.trip);
		sb.append(", tripPoints=");
		sb.append(tripPoints);
		sb.append(", quickRides=");
		sb.append(quickRides);
		sb.append(", waypoints=");
		sb.append(waypoints);
		sb.append(", segments=");
		sb.append(this.segments);
		sb.append(", boatLogs=");
		sb.append(boatLogs);
		sb.append(')');
		return sb.toString();
	}
}
