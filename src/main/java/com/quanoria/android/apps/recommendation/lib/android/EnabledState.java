/*
 * Holds an enabled state that carries a list of app-specific questions. Equality, hash and text
 * form all depend only on that list.
 */
package com.quanoria.android.apps.recommendation.lib.android;

import com.google.android.gms.internal.wearable.v0_2;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EnabledState {
    public final List appSpecificQuestions;

    /**
     * The parameter type is EmptyList, so every instance created through this constructor holds an
     * empty question list.
     */
    public EnabledState(EmptyList appSpecificQuestions) {
        v0_2.n(appSpecificQuestions, "appSpecificQuestions");
        this.appSpecificQuestions = appSpecificQuestions;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof EnabledState)) {
            return false;
        }
        if(!v0_2.d(this.appSpecificQuestions, ((EnabledState)other).appSpecificQuestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.appSpecificQuestions.hashCode();
    }

    @Override
    public final String toString() {
        return "Enabled(appSpecificQuestions=" + this.appSpecificQuestions + ")";
    }
}
