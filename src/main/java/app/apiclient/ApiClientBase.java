/*
 * Holds shared static values, a mapper, and an abstract navigation base. The static fields keep a
 * lazily built icon, a set of named StateSymbol constants and arrays of Android attribute ids.
 * toTrailModel copies a RoomParkResort into a ParkResort and turns its stored trails text into a
 * list. Every IndexNavigator method here rests on two abstract primitives, nextIndex and
 * previousIndex, which return -1 when no neighbour exists. Subclasses also supply createClient.
 */
package app.apiclient;

import android.content.Context;
import android.os.Looper;

import androidx.compose.ui.graphics.vector.e_2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import app.data.room.ParkTrailsTypeToken;
import app.data.room.RoomParkResort;
import app.tracker.mapmodel.ParkResort;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import navigation.IndexNavigator;

import state.StateSymbol;

public abstract class ApiClientBase implements IndexNavigator {

    public static e_2 primaryVectorCache;

    public static e_2 secondaryVectorCache;

    /**
     * The icon cached in secondaryVectorCache, built on first use (its path data is not in the tree:
     * a named stand-in vector, as the other icon holders that app.icons.MaterialIcons preloads).
     */
    public static e_2 preloadVectors() {
        // The icon is built on the first call and kept, so every later call returns the same
        // instance.
        if (secondaryVectorCache == null) {
            secondaryVectorCache = new e_2("ApiClientBase.preloadVectors");
        }
        return secondaryVectorCache;
    }

    public static final StateSymbol STATE_REG = new StateSymbol("STATE_REG", 5);

    public static final StateSymbol STATE_COMPLETED = new StateSymbol("STATE_COMPLETED", 5);

    public static final StateSymbol STATE_CANCELLED = new StateSymbol("STATE_CANCELLED", 5);

    public static final StateSymbol NO_RESULT = new StateSymbol("NO_RESULT", 5);

    public static final StateSymbol PARAM_CLAUSE_0 = new StateSymbol("PARAM_CLAUSE_0", 5);

    // Android attribute ids for vector drawable styleables.
    public static final int[] VectorDrawable = {16842755, 16843041, 16843093, 16843097, 16843551, 16843754,
            16843771, 16843778, 16843779};

    public static final int[] VectorDrawableGroup = {16842755, 16843189, 16843190, 16843556, 16843557, 16843558,
            16843866, 16843867};

    public static final int[] VectorDrawablePath = {16842755, 16843780, 16843781, 16843782, 16843783, 16843784,
            16843785, 16843786, 16843787, 16843788, 16843789, 16843979, 16843980, 16844062};

    public static final int[] VectorDrawableClipPath = {16842755, 16843781, 16844062};

    public static final int[] AnimatedVectorDrawable = {16843161};

    public static final int[] AnimatedVectorDrawableTarget = {16842755, 16843213};

    /**
     * Id, coordinates and name are copied unchanged. The trails text decides the list: an empty
     * string gives EmptyList.INSTANCE. Any other text is passed, with the type from
     * ParkTrailsTypeToken, to com.google.gson.f_2.c, and the result is cast to List. A null
     * parkTrails fails at length() with a NullPointerException.
     */
    public static ParkResort toTrailModel(RoomParkResort roomParkResort) {
        long parkId = roomParkResort.parkId;
        double latitude = roomParkResort.latitude;
        double longitude = roomParkResort.longitude;
        String name = roomParkResort.name;
        String parkTrails = roomParkResort.parkTrails;
        int length = parkTrails.length();
        List trails = EmptyList.INSTANCE;
        if (length != 0) {
            v0_2.n(parkTrails, "parkTrails");
            if (parkTrails.length() != 0) {
                Object parsed = new com.google.gson.f_2().c(parkTrails, new ParkTrailsTypeToken().type);
                v0_2.m(parsed, "fromJson(...)");
                trails = (List) parsed;
            }
        }
        return new ParkResort(parkId, latitude, longitude, name, trails);
    }

    // Returns the next index only when another index follows it.
    @Override
    public int nextIfNotLast(int i) {
        // Example: if nextIndex(3) is 4 and nextIndex(4) is -1, then 4 is the last index and
        // nextIfNotLast(3) returns -1. If nextIndex(4) were 5, it would return 4. Each call costs
        // two nextIndex calls.
        int next = nextIndex(i);
        if (next == -1) {
            return -1;
        }
        return nextIndex(next) == -1 ? -1 : next;
    }

    // Returns the previous index only when another index precedes it.
    @Override
    public int previousIfNotFirst(int position) {
        // This mirrors nextIfNotLast. The result of previousIndex(position) is kept only when
        // previousIndex of that result is not -1, so the first index is never returned.
        int previous = previousIndex(position);
        if (previous == -1) {
            return -1;
        }
        return previousIndex(previous) == -1 ? -1 : previous;
    }

    @Override
    public int previous(int i) {
        // Plain delegation, so unlike previousIfNotFirst this can return the first index.
        return previousIndex(i);
    }

    @Override
    public int next(int i) {
        return nextIndex(i);
    }

    public abstract Api.Client createClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener);

    /**
     * Subclasses return the neighbouring index, or -1 when there is none. The navigation methods
     * above treat -1 as meaning "no neighbour".
     */
    public abstract int nextIndex(int i);

    public abstract int previousIndex(int i);
}
