/*
 * Builds a static kh.a_2 from SpeedUnit.values() once, at class initialisation.
 */
package com.quanoria.android.apps.ongoingtrip;

import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;

public abstract class SpeedUnitEntries {
    public static final kh.a_2 speedUnitEntries = kotlin.enums.a_2.a(SpeedUnit.values());
}
