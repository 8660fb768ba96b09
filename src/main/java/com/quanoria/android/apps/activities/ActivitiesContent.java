/*
 * Holds the loaded list of activities as one state of the activities screen, with value equality
 * so states with equal lists compare and hash alike.
 */
package com.quanoria.android.apps.activities;

import java.util.ArrayList;
import java.util.List;

public final class ActivitiesContent implements ActivitiesState {

    public final List activities;

    /**
     * The list is kept by reference, not copied, so later changes to it change this state's
     * equality and hash.
     */
    public ActivitiesContent(ArrayList activities) {
        this.activities = activities;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActivitiesContent)) return false;
        return this.activities.equals(((ActivitiesContent) other).activities);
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
