/*
 * Immutable value holding an id, a date string, notes, an engine-on flag and an engine time. It
 * provides equals over all five fields, a hashCode built from the same five fields and a readable
 * toString.
 */
package com.quanoria.android.barometer.talvaria.model;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.UUID;

public final class TalvaRiaListUi {
    public final String date;
    public final UUID id;
    public final boolean engineOn;
    public final String engineTime;
    public final String notes;

    /**
     * Arguments come in as id, date, notes, engineOn, engineTime. The id, date and notes each go
     * through v0_2.n with their names, but engineTime does not.
     */
    public TalvaRiaListUi(UUID id, String date, String notes, boolean engineOn, String engineTime) {
        v0_2.n(id, "id");
        v0_2.n(date, "date");
        v0_2.n(notes, "notes");
        this.id = id;
        this.date = date;
        this.notes = notes;
        this.engineOn = engineOn;
        this.engineTime = engineTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalvaRiaListUi)) {
            return false;
        }
        TalvaRiaListUi talvaRiaListUi = (TalvaRiaListUi) other;
        return v0_2.d(this.id, talvaRiaListUi.id) && v0_2.d(this.date, talvaRiaListUi.date) && v0_2.d(this.notes, talvaRiaListUi.notes) && this.engineOn == talvaRiaListUi.engineOn && v0_2.d(this.engineTime, talvaRiaListUi.engineTime);
    }

    public int hashCode() {
        // Starts from id.hashCode() * 31, threads date, notes and engineOn through a_2.g and a_2.h
        // with factor 31, and then adds engineTime.hashCode().
        return this.engineTime.hashCode() + android.support.v4.media.session.a_2.h(this.engineOn, android.support.v4.media.session.a_2.g(this.notes, android.support.v4.media.session.a_2.g(this.date, this.id.hashCode() * 31, 31), 31), 31);
    }

    public String toString() {
        return "TalvaRiaListUI(id=" + this.id + ", date=" + this.date + ", notes=" + this.notes + ", engineOn=" + this.engineOn + ", engineTime=" + this.engineTime + ")";
    }
}
