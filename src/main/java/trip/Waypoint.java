/*
 * Holds one named marker on a trip: its own id, the trip's UUID, a description, the id of the
 * related trip point, its time, coordinates and altitude. All fields are final and set once;
 * equals, hashCode and toString each cover all eight fields in the same order.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;
import java.util.UUID;

public final class Waypoint {

	public final long waypointId;

	public final UUID tripId;

	public final String description;

	/**
	 * Refers to a trip point by its numeric id, not by holding the point object.
	 */
	public final long tripPointId;

	public final Date date;

	public final double latitude;

	public final double longitude;

	public final float altitude;

	public Waypoint(long waypointId, UUID tripId, String description, long tripPointId, Date date, double latitude, double longitude, float altitude) {
		v0_2.n(tripId, "tripId");
		v0_2.n(description, "description");
		this.waypointId = waypointId;
		this.tripId = tripId;
		this.description = description;
		this.tripPointId = tripPointId;
		this.date = date;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other)
			return true;
		if(!(other instanceof Waypoint))
			return false;
		Waypoint wp= (Waypoint)other;
		if(this.waypointId != wp.waypointId)
			return false;
		if(!v0_2.d(this.tripId, wp.tripId))
			return false;
		if(!v0_2.d(this.description, wp.description))
			return false;
		if(this.tripPointId != wp.tripPointId)
			return false;
		if(!v0_2.d(this.date, wp.date))
			return false;
		// Double.compare and Float.compare make NaN equal to itself and separate 0.0 from -0.0,
		// consistent with the hash functions used below.
		if(Double.compare(this.latitude, wp.latitude) != 0)
			return false;
		if(Double.compare(this.longitude, wp.longitude) != 0)
			return false;

		return Float.compare(this.altitude, wp.altitude) == 0;
	}

	@Override
	public int hashCode() {
		// Standard 31-based combination; waypointId 2 starts the result at 2, and the tripId step
		// gives 62 plus the UUID hash.
		int result= Long.hashCode(this.waypointId);
		result= 31 * result + this.tripId.hashCode();
		result= 31 * result + this.description.hashCode();
		result= 31 * result + Long.hashCode(this.tripPointId);
		result= 31 * result + this.date.hashCode();
		result= 31 * result + Double.hashCode(this.latitude);
		result= 31 * result + Double.hashCode(this.longitude);

		return 31 * result + Float.hashCode(this.altitude);
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder("Waypoint(id=");
		sb.append(this.waypointId);
		sb.append(", tripId=");
		sb.append(this.tripId);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(", tripPointId=");
		sb.append(this.tripPointId);
		sb.append(", date=");
		sb.append(this.date);
		sb.append(", latitude=");
		sb.append(this.latitude);
		sb.append(", longitude=");
		sb.append(this.longitude);
		sb.append(", altitude=");
		sb.append(this.altitude);
		sb.append(')');
		return sb.toString();
	}
}
