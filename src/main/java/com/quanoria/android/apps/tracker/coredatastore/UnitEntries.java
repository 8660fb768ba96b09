/*
 * Holds two static enum entry lists, one for PressureUnit and one for DistanceUnit, each built
 * once when the class loads by passing that enum's values() array to kotlin.enums.a_2.a.
 */
package com.quanoria.android.apps.tracker.coredatastore;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.PressureUnit;

public abstract class UnitEntries {
    public static final kotlin.enums.EnumEntries<PressureUnit> pressureUnitEntries = kotlin.enums.a_2.a(PressureUnit.values());
    public static final kotlin.enums.EnumEntries<DistanceUnit> distanceUnitEntries = kotlin.enums.a_2.a(DistanceUnit.values());
}
