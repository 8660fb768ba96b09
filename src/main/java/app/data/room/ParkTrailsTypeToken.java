package app.data.room;

import java.lang.reflect.Type;
import java.util.List;

import app.tracker.mapmodel.ParkTrail;

import com.google.gson.reflect.TypeToken;

/** The list-of-trails type that a park's stored trails text is read as. */
public final class ParkTrailsTypeToken extends TypeToken<List<ParkTrail>> {
    public final Type type = getType();
}
