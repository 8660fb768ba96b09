/*
 * Pairs a point, stored as a kotlin Pair, with an optional description, and compares, hashes and
 * prints both.
 */
package trip;

import com.google.android.gms.internal.wearable.v0_2;

import kotlin.Pair;

public final class WaypointMarker {

	public final Pair point;

	public final String description;

	public WaypointMarker(Pair point, String description) {
		this.point = point;
		this.description = description;
	}

	@Override
	public boolean equals(Object other) {
		if(this == other)
			return true;
		if(!(other instanceof WaypointMarker))
			return false;
		WaypointMarker tripPointMarker= (WaypointMarker)other;
		if(!v0_2.d(this.point, tripPointMarker.point))
			return false;

		return v0_2.d(this.description, tripPointMarker.description);
	}

	@Override
	public int hashCode() {
		int result= this.point.hashCode();
		// A null description hashes as 0 while point is hashed directly and must not be null here;
		// with point hash p and a null description the result is 31 × p.
		return 31 * result + (this.description == null ? 0 : this.description.hashCode());
	}

	@Override
	public String toString() {
		StringBuilder sb= new StringBuilder("WaypointMarker(point=");
		sb.append(this.point);
		sb.append(", description=");
		sb.append(this.description);
		sb.append(')');
		return sb.toString();
	}
}
