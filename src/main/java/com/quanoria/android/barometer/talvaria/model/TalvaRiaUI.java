/*
 * Immutable value for one entry linked to a trip by tripId, holding most data twice: as a String
 * or kotlin Pair, and as a numeric companion whose name ends in Domain. The constructor passes
 * seven reference arguments through v0_2.n and then assigns all twenty-one fields as given. equals
 * checks the fields in declaration order and stops at the first difference. hashCode folds the
 * same fields in the same order with multiplier 31, and toString prints them all.
 */
package com.quanoria.android.barometer.talvaria.model;

import android.support.v4.media.session.a_2;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.UUID;

import kotlin.Pair;

public final class TalvaRiaUI {

    /**
     * id and tripId are the first values compared by equals and hashed by hashCode, and hashCode
     * dereferences both directly.
     */
    public final UUID id;
    public final UUID tripId;
    /**
     * Each String field and its Domain companion are set independently, so nothing in this class
     * keeps date and dateDomain, or any other such pair, consistent.
     */
    public final String date;
    public final long dateDomain;
    public final String latitude;
    public final double latitudeDomain;
    public final String longitude;
    public final double longitudeDomain;
    public final String notes;
    /**
     * hashCode calls heading.hashCode() with no null check, so heading must be non-null there;
     * headingDomain is a nullable Float that hashes as 0 when absent.
     */
    public final Pair heading;
    public final Float headingDomain;
    public final String elapsedTime;
    public final long elapsedTimeDomain;
    /**
     * elapsedDistance is likewise hashed with no null check; its companion elapsedDistanceDomain
     * is a primitive float compared with Float.compare.
     */
    public final Pair elapsedDistance;
    public final float elapsedDistanceDomain;
    public final boolean engineIsOn;
    public final String engineRunTime;
    public final long engineRunTimeDomain;
    public final String fuelNotes;
    /**
     * weather is optional: hashCode counts null as 0, and equals hands both values to v0_2.d like
     * every other reference field.
     */
    public final TalvaRiaWeatherUI weather;
    public final boolean isNew;

    /**
     * Stores references as passed, so the UUID, Pair and weather objects are shared with the
     * caller rather than copied.
     */
    public TalvaRiaUI(UUID id, UUID tripId, String date, long dateDomain, String latitude, double latitudeDomain, String longitude, double longitudeDomain, String notes, Pair heading, Float headingDomain, String elapsedTime, long elapsedTimeDomain, Pair elapsedDistance, float elapsedDistanceDomain, boolean engineIsOn, String engineRunTime, long engineRunTimeDomain, String fuelNotes, TalvaRiaWeatherUI weather, boolean isNew) {
        // Seven arguments go through v0_2.n with their parameter names before any field is
        // assigned; heading, headingDomain, elapsedTime, elapsedDistance, engineRunTime and
        // weather do not.
        v0_2.n(id, "id");
        v0_2.n(tripId, "tripId");
        v0_2.n(date, "date");
        v0_2.n(latitude, "latitude");
        v0_2.n(longitude, "longitude");
        v0_2.n(notes, "notes");
        v0_2.n(fuelNotes, "fuelNotes");
        this.id = id;
        this.tripId = tripId;
        this.date = date;
        this.dateDomain = dateDomain;
        this.latitude = latitude;
        this.latitudeDomain = latitudeDomain;
        this.longitude = longitude;
        this.longitudeDomain = longitudeDomain;
        this.notes = notes;
        this.heading = heading;
        this.headingDomain = headingDomain;
        this.elapsedTime = elapsedTime;
        this.elapsedTimeDomain = elapsedTimeDomain;
        this.elapsedDistance = elapsedDistance;
        this.elapsedDistanceDomain = elapsedDistanceDomain;
        this.engineIsOn = engineIsOn;
        this.engineRunTime = engineRunTime;
        this.engineRunTimeDomain = engineRunTimeDomain;
        this.fuelNotes = fuelNotes;
        this.weather = weather;
        this.isNew = isNew;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31, and int
        // overflow wraps silently. For example, an id hash of 2 gives 62, and a tripId hash of 5
        // then gives (5 + 62) * 31 = 2077.
        int idHash = this.id.hashCode() * 31;
        int tripIdHash = (this.tripId.hashCode() + idHash) * 31;
        // From here on, a_2 helpers receive a field, the running total and 31, in field order;
        // reordering these lines changes every resulting hash.
        int dateDomainHash = a_2.e(this.dateDomain, a_2.g(this.date, tripIdHash, 31), 31);
        int latitudeDomainHash = a_2.a(this.latitudeDomain, a_2.g(this.latitude, dateDomainHash, 31), 31);
        int longitudeDomainHash = a_2.a(this.longitudeDomain, a_2.g(this.longitude, latitudeDomainHash, 31), 31);
        int headingHash = (this.heading.hashCode() + a_2.g(this.notes, longitudeDomainHash, 31)) * 31;
        Float headingDomain = this.headingDomain;
        // A null headingDomain adds 0, the same as a Float of 0.0, whose hash is also 0; equals
        // still tells the two apart, which hashCode permits.
        int elapsedTimeDomainHash = a_2.e(this.elapsedTimeDomain, a_2.g(this.elapsedTime, (headingHash + (headingDomain == null ? 0 : headingDomain.hashCode())) * 31, 31), 31);
        int elapsedDistanceDomainHash = a_2.b(this.elapsedDistanceDomain, (this.elapsedDistance.hashCode() + elapsedTimeDomainHash) * 31, 31);
        boolean engineIsOn = this.engineIsOn;
        int engineIsOnHash = a_2.h(engineIsOn, elapsedDistanceDomainHash, 31);
        int engineRunTimeDomainHash = a_2.e(this.engineRunTimeDomain, a_2.g(this.engineRunTime, engineIsOnHash, 31), 31);
        int fuelNotesHash = a_2.g(this.fuelNotes, engineRunTimeDomainHash, 31);
        TalvaRiaWeatherUI weather = this.weather;
        // isNew is added last with no further multiply, so flipping it alone moves the hash by 6,
        // the gap between the Boolean hashes 1231 and 1237.
        return Boolean.hashCode(this.isNew) + ((fuelNotesHash + (weather == null ? 0 : weather.hashCode())) * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null; the class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(o instanceof TalvaRiaUI)) {
            return false;
        }
        TalvaRiaUI talvaRiaUI = (TalvaRiaUI) o;
        // Checks run in declaration order and return false at the first mismatch; reference fields
        // go through v0_2.d, while longs and booleans use ==.
        if (!v0_2.d(this.id, talvaRiaUI.id)) {
            return false;
        }
        if (!v0_2.d(this.tripId, talvaRiaUI.tripId)) {
            return false;
        }
        if (!v0_2.d(this.date, talvaRiaUI.date)) {
            return false;
        }
        if (this.dateDomain != talvaRiaUI.dateDomain) {
            return false;
        }
        if (!v0_2.d(this.latitude, talvaRiaUI.latitude)) {
            return false;
        }
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
        // two entries with NaN latitudes can be equal.
        if (Double.compare(this.latitudeDomain, talvaRiaUI.latitudeDomain) != 0) {
            return false;
        }
        if (!v0_2.d(this.longitude, talvaRiaUI.longitude)) {
            return false;
        }
        if (Double.compare(this.longitudeDomain, talvaRiaUI.longitudeDomain) != 0) {
            return false;
        }
        if (!v0_2.d(this.notes, talvaRiaUI.notes)) {
            return false;
        }
        if (!v0_2.d(this.heading, talvaRiaUI.heading)) {
            return false;
        }
        if (!v0_2.d(this.headingDomain, talvaRiaUI.headingDomain)) {
            return false;
        }
        if (!v0_2.d(this.elapsedTime, talvaRiaUI.elapsedTime)) {
            return false;
        }
        if (this.elapsedTimeDomain != talvaRiaUI.elapsedTimeDomain) {
            return false;
        }
        if (!v0_2.d(this.elapsedDistance, talvaRiaUI.elapsedDistance)) {
            return false;
        }
        // For the primitive distance value, Float.compare has the same NaN and signed-zero
        // behaviour.
        if (Float.compare(this.elapsedDistanceDomain, talvaRiaUI.elapsedDistanceDomain) != 0) {
            return false;
        }
        if (this.engineIsOn != talvaRiaUI.engineIsOn) {
            return false;
        }
        if (!v0_2.d(this.engineRunTime, talvaRiaUI.engineRunTime)) {
            return false;
        }
        if (this.engineRunTimeDomain != talvaRiaUI.engineRunTimeDomain) {
            return false;
        }
        if (!v0_2.d(this.fuelNotes, talvaRiaUI.fuelNotes)) {
            return false;
        }
        if (!v0_2.d(this.weather, talvaRiaUI.weather)) {
            return false;
        }
        // Reaching this line means the twenty earlier fields matched, so isNew alone decides.
        return this.isNew == talvaRiaUI.isNew;
    }

    /**
     * Output is TalvaRiaUI(id=..., tripId=..., ..., isNew=...) in declaration order. Null fields
     * print as "null".
     */
    @Override
    public final String toString() {
        UUID id = this.id;
        UUID tripId = this.tripId;
        String date = this.date;
        long dateDomain = this.dateDomain;
        String latitude = this.latitude;
        double latitudeDomain = this.latitudeDomain;
        String longitude = this.longitude;
        double longitudeDomain = this.longitudeDomain;
        String notes = this.notes;
        Pair heading = this.heading;
        Float headingDomain = this.headingDomain;
        String elapsedTime = this.elapsedTime;
        long elapsedTimeDomain = this.elapsedTimeDomain;
        Pair elapsedDistance = this.elapsedDistance;
        float elapsedDistanceDomain = this.elapsedDistanceDomain;
        boolean engineIsOn = this.engineIsOn;
        String engineRunTime = this.engineRunTime;
        long engineRunTimeDomain = this.engineRunTimeDomain;
        String fuelNotes = this.fuelNotes;
        TalvaRiaWeatherUI weather = this.weather;
        boolean isNew = this.isNew;
        // Fields are appended in declaration order, and primitives print in their standard text
        // form, so a dateDomain of 42 shows as dateDomain=42.
        StringBuilder sb = new StringBuilder("TalvaRiaUI(id=");
        sb.append(id);
        sb.append(", tripId=");
        sb.append(tripId);
        sb.append(", date=");
        sb.append(date);
        sb.append(", dateDomain=");
        sb.append(dateDomain);
        sb.append(", latitude=");
        sb.append(latitude);
        sb.append(", latitudeDomain=");
        sb.append(latitudeDomain);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", longitudeDomain=");
        sb.append(longitudeDomain);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", heading=");
        sb.append(heading);
        sb.append(", headingDomain=");
        sb.append(headingDomain);
        sb.append(", elapsedTime=");
        sb.append(elapsedTime);
        sb.append(", elapsedTimeDomain=");
        sb.append(elapsedTimeDomain);
        sb.append(", elapsedDistance=");
        sb.append(elapsedDistance);
        sb.append(", elapsedDistanceDomain=");
        sb.append(elapsedDistanceDomain);
        sb.append(", engineIsOn=");
        sb.append(engineIsOn);
        sb.append(", engineRunTime=");
        sb.append(engineRunTime);
        sb.append(", engineRunTimeDomain=");
        sb.append(engineRunTimeDomain);
        sb.append(", fuelNotes=");
        sb.append(fuelNotes);
        sb.append(", weather=");
        sb.append(weather);
        sb.append(", isNew=");
        sb.append(isNew);
        sb.append(")");
        return sb.toString();
    }
}
