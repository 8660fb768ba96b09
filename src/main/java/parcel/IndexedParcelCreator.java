/*
 * Rebuilds one legacy trip object from a Parcel, of the kind fixed by the index given at
 * construction. Reads are positional, with no tags, so the read order must match the write order
 * exactly; one missing or extra read shifts every later field. A nullable value comes as an int
 * flag, 0 for null, and the value follows only when the flag is non-zero. A list comes as a count
 * followed by that many elements, each rebuilt by its element type's CREATOR. newArray sizes
 * arrays of the same kinds.
 */
package parcel;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.wearable.v0_2;
import com.zalrovia.legacylabtrip.LABQuickTrip;
import com.zalrovia.legacylabtrip.LABTrip;
import com.zalrovia.legacylabtrip.LABTripPoint;
import com.zalrovia.legacylabtrip.LABWaypoint;
import com.zalrovia.legacylabtrip.Photo;
import com.zalrovia.legacylabtrip.TripState;

import java.util.ArrayList;

/**
 * Parcelable.Creator of the legacy trip types; {@link #index} selects the type: 18 quick trip,
 * 19 trip, 20 trip point, 21 waypoint, 22 photo, 23 trip state. Each is read in the order its
 * writeToParcel writes it. (These are the app's own cases of the library creator
 * app.wearable.parcel.MultiParcelCreator, whose other cases are Wear, Firebase and BLE library
 * internals that stay out of the build.)
 */
public final class IndexedParcelCreator<T> implements Parcelable.Creator<T> {
    /**
     * Set once and never changed, so every call on one creator builds the same type; T must be
     * that type, because the casts below are unchecked.
     */
    public final int index;

    /**
     * The index is not checked here; an index outside 18 to 23 only fails when createFromParcel
     * runs.
     */
    public IndexedParcelCreator(int index) {
        this.index = index;
    }

    /**
     * The cast to T is unchecked, so a caller whose T disagrees with the index gets a
     * ClassCastException where it first uses the result, not here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T createFromParcel(Parcel parcel) {
        switch (index) {
            case 18: {
                v0_2.n(parcel, "parcel");
                // Flag then value: a parcel holding 1, 5000L, 7 gives timeStamp 5000 and
                // parcelable 7, while one holding 0, 7 gives null and 7, with no long read.
                Long timeStamp = parcel.readInt() == 0 ? null : parcel.readLong();
                int parcelable = parcel.readInt();
                String quickTripString = parcel.readString();
                int noOfPoints = parcel.readInt();
                long secondsDiff = parcel.readLong();
                float lastAltitude = parcel.readFloat();
                float metersDistance = parcel.readFloat();
                float threeDDistance = parcel.readFloat();
                // Booleans travel as ints: any non-zero value is true and 0 is false.
                boolean validation = parcel.readInt() != 0;
                boolean willRelate = parcel.readInt() != 0;
                int pointCount = parcel.readInt();
                // The count sizes the list up front; a negative count makes the ArrayList
                // constructor throw IllegalArgumentException before any point is read.
                ArrayList<LABTripPoint> points = new ArrayList<>(pointCount);
                // With a count of 0 the loop body never runs and the quick trip gets an empty
                // list, not null.
                for (int i = 0; i != pointCount; ++i)
                    points.add(LABTripPoint.CREATOR.createFromParcel(parcel));
                return (T) new LABQuickTrip(timeStamp,
                        parcelable,
                        quickTripString,
                        noOfPoints,
                        secondsDiff,
                        lastAltitude,
                        metersDistance,
                        threeDDistance,
                        validation,
                        willRelate,
                        points);
            }
            // A trip nests the other kinds: after its scalar fields come its quick trips, each
            // carrying its own point list, then its points, then its waypoints, and last its
            // state, so the whole tree is read in one pass.
            case 19: {
                v0_2.n(parcel, "parcel");
                String tripsInProgress= parcel.readString();
                int fullyTaggedTrip = parcel.readInt();
                int noOfWaypoints = parcel.readInt();
                int averageIntervalInSeconds = parcel.readInt();
                String previousQuickTripString = parcel.readString();
                long time = parcel.readLong();
                long seconds = parcel.readLong();
                int stoppedWaypointInRange = parcel.readInt();
                long stoppedAverageIntervalInSeconds = parcel.readLong();
                long stoppedMaxDistanceBetweenWaypoints = parcel.readLong();
                long stoppedSecondsBetweenWaypoints = parcel.readLong();
                long stoppedNoOfWaypoints = parcel.readLong();
                float currentThreeDDistance = parcel.readFloat();
                float metersDistance= parcel.readFloat();
                float metersSinceStopped = parcel.readFloat();
                float lastAltitude = parcel.readFloat();
                float threeDDistance= parcel.readFloat();
                float maxDistanceBetweenWaypoints = parcel.readFloat();
                float savedTripDistance= parcel.readFloat();
                // The map snapshot comes back as a new byte array, or null when a null array was
                // written.
                byte[] mapSnapshot = parcel.createByteArray();
                float altitude= parcel.readFloat();
                int heartRate = parcel.readInt();
                int minThreeDSinceStopped = parcel.readInt();
                float secondsSinceStopped = parcel.readFloat();
                float tripsLength = parcel.readFloat();
                // Each quick trip reads its fields and its points through its own CREATOR before
                // the next quick trip starts.
                int quickTripCount = parcel.readInt();
                ArrayList<LABQuickTrip> quickTrips = new ArrayList<>(quickTripCount);
                for (int i = 0; i != quickTripCount; ++i)
                    quickTrips.add(LABQuickTrip.CREATOR.createFromParcel(parcel));
                int pointCount = parcel.readInt();
                ArrayList<LABTripPoint> points = new ArrayList<>(pointCount);
                for (int i = 0; i != pointCount; ++i)
                    points.add(LABTripPoint.CREATOR.createFromParcel(parcel));
                int waypointCount = parcel.readInt();
                ArrayList<LABWaypoint> waypoints = new ArrayList<>(waypointCount);
                for (int i = 0; i != waypointCount; ++i)
                    waypoints.add(LABWaypoint.CREATOR.createFromParcel(parcel));
                // The state is the last thing read for a trip, taken from where the waypoint list
                // ended.
                TripState tripStatus = TripState.CREATOR.createFromParcel(parcel);
                return (T) new LABTrip(
                        tripsInProgress,
                        fullyTaggedTrip,
                        noOfWaypoints,
                        averageIntervalInSeconds,
                        previousQuickTripString,
                        time,
                        seconds,
                        stoppedWaypointInRange,
                        stoppedAverageIntervalInSeconds,
                        stoppedMaxDistanceBetweenWaypoints,
                        stoppedSecondsBetweenWaypoints,
                        stoppedNoOfWaypoints,
                        currentThreeDDistance,
                        metersDistance,
                        metersSinceStopped,
                        lastAltitude,
                        threeDDistance,
                        maxDistanceBetweenWaypoints,
                        savedTripDistance,
                        mapSnapshot,
                        altitude,
                        heartRate,
                        minThreeDSinceStopped,
                        secondsSinceStopped,
                        tripsLength,
                        quickTrips,
                        points,
                        waypoints,
                        tripStatus
                );
            }
            case 20: {
                v0_2.n(parcel, "parcel");
                Long id = parcel.readInt() == 0 ? null : parcel.readLong();
                int quickTrip = parcel.readInt();
                String photoPath = parcel.readString();
                // Same null flag as the id, here around an int: flag 0 leaves waypoint null,
                // otherwise the next int is the waypoint.
                Integer waypoint = parcel.readInt() == 0 ? null : parcel.readInt();
                long timeStamp = parcel.readLong();
                double latitude = parcel.readDouble();
                double longitude = parcel.readDouble();
                float altitude = parcel.readFloat();
                float verticalAccuracy = parcel.readFloat();
                float horizontalAccuracy = parcel.readFloat();
                long trackNumber = parcel.readLong();
                float roundedAltitude = parcel.readFloat();
                float altitudeString = parcel.readFloat();
                float distance = parcel.readFloat();
                float slope = parcel.readFloat();
                float azimuth = parcel.readFloat();
                // Each heading has its own flag, so either may be null on its own; the X flag and
                // value are read before the Y flag.
                Float headingXString = parcel.readInt() == 0 ? null : parcel.readFloat();
                Float headingYString = parcel.readInt() == 0 ? null : parcel.readFloat();
                // Photos close the point; with a photo count of 0 nothing more is read for it.
                int photoCount = parcel.readInt();
                ArrayList<Photo> photos = new ArrayList<>(photoCount);
                for (int i = 0; i != photoCount; ++i)
                    photos.add(Photo.CREATOR.createFromParcel(parcel));
                return (T) new LABTripPoint(
                        id,
                        quickTrip,
                        photoPath,
                        waypoint,
                        timeStamp,
                        latitude,
                        longitude,
                        altitude,
                        verticalAccuracy,
                        horizontalAccuracy,
                        trackNumber,
                        roundedAltitude,
                        altitudeString,
                        distance,
                        slope,
                        azimuth,
                        headingXString,
                        headingYString,
                        photos);
            }
            case 21: {
                v0_2.n(parcel, "parcel");
                // Java evaluates arguments left to right, so the argument order here is the read
                // order; the null-flagged id comes first, before the tripID int.
                return (T) new LABWaypoint(parcel.readInt() == 0 ? null : parcel.readLong(),
                        /* tripID = */       parcel.readInt(),
                        /* waypointString = */   parcel.readString(),
                        /* dateString = */     parcel.readString(),
                        /* pointsInWaypoint = */     parcel.readInt(),
                        /* timeStamp = */    parcel.readLong(),
                        /* latitude = */    parcel.readDouble(),
                        /* longitude = */    parcel.readDouble(),
                        /* roundedAltitude = */   parcel.readFloat()
                );
            }
            case 22: {
                v0_2.n(parcel, "parcel");
                // Arguments are read left to right as in the waypoint case; the Bitmap comes
                // through readParcelable with Photo's class loader, and the last int becomes
                // pinShown, non-zero meaning true.
                return (T) new Photo(parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt() == 0 ? null : parcel.readInt(),
                        (Bitmap) parcel.readParcelable (Photo.class.getClassLoader()),
                        parcel.createByteArray(),
                        parcel.readString(),
                        parcel.readString(),
                        /* pinShown = */ parcel.readInt() != 0
                );
            }
            case 23: {
                v0_2.n(parcel, "parcel");
                // The state is rebuilt from the name string written for it, through
                // TripState.valueOf.
                return (T) TripState.valueOf(parcel.readString());
            }
            // Any other index fails before anything is read, naming the index in the message.
            default:
                throw new IllegalArgumentException("No legacy trip type for index " + index);
        }
    }

    /**
     * Gives an array, of the requested length with all entries null, of the element type the index
     * selects.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final T[] newArray(int size) {
        switch (index) {
            case 18:
                return (T[]) new LABQuickTrip[size];
            case 19:
                return (T[]) new LABTrip[size];
            case 20:
                return (T[]) new LABTripPoint[size];
            case 21:
                return (T[]) new LABWaypoint[size];
            case 22:
                return (T[]) new Photo[size];
            // Every index other than 18 to 22, 23 included, gets a TripState array here.
            default:
                return (T[]) new TripState[size];
        }
    }
}
