/*
 * Builds a new active trip for a user with a random UUID, both dates set to the same current
 * instant, empty text, zeroed counters and measurements, and one shared empty list for all five
 * related collections.
 */
package trip;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.quanoria.android.apps.tracker.coremodel.trip.TripState;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.Date;
import java.util.UUID;

import kotlin.collections.EmptyList;

public final class TripFactory  {

	public static TripWithData createTrip(boolean fromWatch, ActivityType activityType, long currentUserId) {
		v0_2.n(activityType, "activityType");
		// reads the shared factory instance of TripWithData, the value itself is not used
		Object factory= TripWithData.tripFactory;
		Date modifyTime;
		// date and modifyTime point to one Date object, so the trip starts with equal times.
		Date date= modifyTime= new Date();
		UUID uuid;
		v0_2.m(uuid= UUID.randomUUID(), "randomUUID(...)");
		TripState state= TripState.ACTIVE;
		Trip trip= new Trip(uuid, currentUserId, "", fromWatch, date, modifyTime, activityType, 0L, 0L, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, state, false, null, 0x140000);
		EmptyList list= EmptyList.INSTANCE;
		return new TripWithData(trip, list, list, list, list, list);
	}
}
