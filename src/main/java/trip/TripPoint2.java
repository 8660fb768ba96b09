/*
 * Holds one recorded position of a trip: time, coordinates, altitude, speed, distances, accuracies
 * and photos, with equality, hashing and text form over every field. The shorter constructor
 * delegates to the full one. The photos list and totalDistance can be reassigned after
 * construction, and because both feed equals and hashCode, changing them changes how the point
 * compares and hashes.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public final class TripPoint2 {

	public final long pointId;

	public final UUID tripId;

	/**
	 * Nullable; equals and hashCode treat null as its own value, hashing it as 0.
	 */
	public final java.lang.Long quickTripId;

	public final Date date;

	public final long totalTime;

	public final double latitude;

	public final double longitude;

	public final float altitude;

	public final float speed;

	public final float distance;

	/**
	 * Takes part in equals, hashCode and toString, hashing as 0 while null.
	 */
	public final Float pulse;

	public List photos;

	/**
	 * Both accuracy fields are nullable and hash as 0 when null.
	 */
	public final Float horizontalAccuracy;

	public final Float verticalAccuracy;

	/**
	 * Not final, so it can be updated after construction.
	 */
	public float totalDistance;

	public TripPoint2(long pointId, UUID tripId, Long quickTripId, Date date, long totalTime, double latitude,
					 double longitude, float altitude, float speed, float distance, List photos, Float horizontalAccuracy, Float verticalAccuracy) {
		// Delegates to the full constructor with totalDistance 0.
		this(pointId, tripId, quickTripId, date, totalTime, latitude, longitude, altitude, speed, distance, photos,
		 horizontalAccuracy, verticalAccuracy, 0f);
	}

	public TripPoint2(long pointId, UUID tripId, Long quickTripId, Date date, long totalTime, double latitude,
					 double longitude, float altitude, float speed, float distance, List photos, Float horizontalAccuracy, Float verticalAccuracy,  float totalDistance) {
		v0_2.n(tripId, "tripId");
		v0_2.n(photos, "photos");
		this.pointId = pointId;
		this.tripId = tripId;
		this.quickTripId = quickTripId;
		this.date = date;
		this.totalTime = totalTime;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.speed = speed;
		this.distance = distance;
		// pulse is never taken from the caller
		this.pulse = null;
		this.photos = photos;
		this.horizontalAccuracy = horizontalAccuracy;
		this.verticalAccuracy = verticalAccuracy;
		this.totalDistance = totalDistance;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other)
			return true;
		if(!(other instanceof TripPoint2))
			return false;
		TripPoint2 tripPoint= (TripPoint2)other;
		if(this.pointId != tripPoint.pointId)
			return false;
		if(!v0_2.d(this.tripId, tripPoint.tripId))
			return false;
		if(!v0_2.d(this.quickTripId, tripPoint.quickTripId))
			return false;
		if(!v0_2.d(this.date, tripPoint.date))
			return false;
		if(this.totalTime != tripPoint.totalTime)
			return false;
		// Double.compare and Float.compare treat NaN as equal to itself and 0.0 as different from
		// -0.0, which matches Double.hashCode and Float.hashCode and keeps equality consistent
		// with the hash.
		if(Double.compare(this.latitude, tripPoint.latitude) != 0)
			return false;
		if(Double.compare(this.longitude, tripPoint.longitude) != 0)
			return false;
		if(Float.compare(this.altitude, tripPoint.altitude) != 0)
			return false;
		if(Float.compare(this.speed, tripPoint.speed) != 0)
			return false;
		if(Float.compare(this.distance, tripPoint.distance) != 0)
			return false;
		if(!v0_2.d(this.pulse, tripPoint.pulse))
			return false;
		if(!v0_2.d(this.photos, tripPoint.photos))
			return false;
		if(!v0_2.d(this.horizontalAccuracy, tripPoint.horizontalAccuracy))
			return false;
		if(!v0_2.d(this.verticalAccuracy, tripPoint.verticalAccuracy))
			return false;

		// totalDistance is compared last, so two points differing only in it are unequal.
		return Float.compare(this.totalDistance, tripPoint.totalDistance) == 0;
	}

	@Override
	public int hashCode() {
		// Combines the fields in the same order as equals with the usual multiply-by-31 step; with
		// pointId 1 and a tripId hash h the running value is 31 + h after two steps.
		int result= Long.hashCode(this.pointId);
		result= 31 * result + this.tripId.hashCode();
		result= 31 * result + (this.quickTripId == null ? 0 : this.quickTripId.hashCode());
		result= 31 * result + this.date.hashCode();
		result= 31 * result + Long.hashCode(this.totalTime);
		result= 31 * result + Double.hashCode(this.latitude);
		result= 31 * result + Double.hashCode(this.longitude);
		result = 31 * result + Float.hashCode(this.altitude);
		result = 31 * result + Float.hashCode(this.speed);
		result = 31 * result + Float.hashCode(this.distance);
		result = 31 * result + (this.pulse == null ? 0 : this.pulse.hashCode());
		// The photos list is hashed by its elements, so adding a photo changes the point's hash.
		result = 31 * result + this.photos.hashCode();
		result = 31 * result + (this.horizontalAccuracy == null ? 0 : this.horizontalAccuracy.hashCode());
		result = 31 * result + (this.verticalAccuracy == null ? 0 : this.verticalAccuracy.hashCode());

		return 31 * result + Float.hashCode(this.totalDistance);
	}

	@Override
	public String toString() {
		List list= this.photos;
		float total = this.totalDistance;
		// The label reads TripPoint rather than the class name, and pointId is printed as id.
		StringBuilder sb= new StringBuilder("TripPoint(id=");
		sb.append(this.pointId);
		sb.append(", tripId=");
		sb.append(this.tripId);
		sb.append(", quickTripId=");
		sb.append(this.quickTripId);
		sb.append(", date=");
		sb.append(this.date);
		sb.append(", totalTime=");
		sb.append(this.totalTime);
		sb.append(", latitude=");
		sb.append(this.latitude);
		sb.append(", longitude=");
		sb.append(this.longitude);
		sb.append(", altitude=");
		sb.append(this.altitude);
		sb.append(", speed=");
		sb.append(this.speed);
		sb.append(", distance=");
		sb.append(this.distance);
		sb.append(", pulse=");
		sb.append(this.pulse);
		sb.append(", photos=");
		sb.append(list);
		sb.append(", horizontalAccuracy=");
		sb.append(this.horizontalAccuracy);
		sb.append(", verticalAccuracy=");
		sb.append(this.verticalAccuracy);
		sb.append(", totalDistance=");
		sb.append(total);
		sb.append(')');
		return sb.toString();
	}
}
