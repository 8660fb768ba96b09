/*
 * Holds the display values for one activity entry: id, name, date, type, watch flags, a data list,
 * a preview image and a lock flag. The constructor takes every value except place, which it always
 * sets to null, so place is null on every instance. equals, hashCode and toString all cover the
 * same ten fields in declaration order, so two entries built from equal inputs compare equal and
 * hash alike.
 */
package app.activity.ui;

import android.net.Uri;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;
import com.google.android.gms.internal.wearable.v0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ActivityListUI {
    public final UUID id;
    public final String name;
    public final String date;
    public final String place;
    public final ActivityType activityType;
    public final boolean showWatchIco;
    public final List data;
    public final Uri previewImageUri;
    public final boolean isFromWatch;
    public final boolean isLocked;

    public ActivityListUI(
            UUID id,
            String name,
            String date,
            ActivityType activityType,
            boolean showWatchIco,
            ArrayList data,
            Uri previewImageUri,
            boolean isFromWatch,
            boolean isLocked
    ) {
        this.id = id;
        this.name = name;
        this.date = date;
        // place has no constructor parameter. This null is why hashCode maps a null place to 0 and
        // why toString prints "place=null".
        this.place = null;
        this.activityType = activityType;
        this.showWatchIco = showWatchIco;
        this.data = data;
        this.previewImageUri = previewImageUri;
        this.isFromWatch = isFromWatch;
        this.isLocked = isLocked;
    }

    /**
     * Enum-typed activityType and the three booleans are compared with ==. The other six fields go
     * through v0_2.d. Any subclass-free ActivityListUI passes the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActivityListUI)) return false;
        ActivityListUI activityListUI = (ActivityListUI) o;
        return v0_2.d(this.id, activityListUI.id)
                && v0_2.d(this.name, activityListUI.name)
                && v0_2.d(this.date, activityListUI.date)
                && v0_2.d(this.place, activityListUI.place)
                && this.activityType == activityListUI.activityType
                && this.showWatchIco == activityListUI.showWatchIco
                && v0_2.d(this.data, activityListUI.data)
                && v0_2.d(this.previewImageUri, activityListUI.previewImageUri)
                && this.isFromWatch == activityListUI.isFromWatch
                && this.isLocked == activityListUI.isLocked;
    }

    @Override
    public int hashCode() {
        // id, name, date and data are dereferenced directly, so a null in any of them throws
        // NullPointerException here. place, activityType and previewImageUri contribute 0 when
        // null. Each step folds as result = 31 * result + fieldHash. For example, hashes 1 then 2
        // give 31 * 1 + 2 = 33.
        int result = id.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + (place == null ? 0 : place.hashCode());
        result = 31 * result + (activityType == null ? 0 : activityType.hashCode());
        result = 31 * result + Boolean.hashCode(showWatchIco);
        result = 31 * result + data.hashCode();
        result = 31 * result + (previewImageUri == null ? 0 : previewImageUri.hashCode());
        result = 31 * result + Boolean.hashCode(isFromWatch);
        result = 31 * result + Boolean.hashCode(isLocked);
        return result;
    }

    @Override
    public String toString() {
        // The output lists every field in the same order that equals checks them, using the form
        // ActivityListUI(id=..., name=..., ...).
        return "ActivityListUI(id=" + id + ", " +
                "name=" + name + ", " +
                "date=" + date + ", " +
                "place=" + place + ", " +
                "activityType=" + activityType + ", " +
                "showWatchIco=" + showWatchIco + ", " +
                "data=" + data + ", " +
                "previewImageUri=" + previewImageUri + ", "
                + "isFromWatch=" + isFromWatch + ", "
                + "isLocked=" + isLocked + ")";
    }
}
