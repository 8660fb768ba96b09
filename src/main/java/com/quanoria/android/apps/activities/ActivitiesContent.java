package com.quanoria.android.apps.activities;

import java.util.ArrayList;
import java.util.List;

/**
 * State for loaded activities.
 */
public final class ActivitiesContent implements ActivitiesState {

    public final List activities;

    public ActivitiesContent(ArrayList activities) {
        this.activities = activities;
    }

    @Override
    public boolean equals(Object other) {
        return false;
    }

    @Override
    public int hashCode() {
        return this.activities.hashCode();
    }

    @Override
    public String toString() {
        return "Content(activities=" + this.activities + ")";
    }
}
