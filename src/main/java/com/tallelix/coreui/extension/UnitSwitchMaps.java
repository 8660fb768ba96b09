/*
 * Builds three lookups from enum ordinal to case number for switch statements, one each for
 * DistanceUnit (1 to 3), SpeedUnit (1 to 5) and Unit (1 to 2), filled once when the class loads.
 */
package com.tallelix.coreui.extension;

import com.quanoria.android.apps.tracker.coremodel.base.DistanceUnit;
import com.quanoria.android.apps.tracker.coremodel.base.SpeedUnit;
import com.quanoria.android.apps.tracker.coremodel.base.Unit;

public abstract class UnitSwitchMaps {
	public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$base$DistanceUnit;
	public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$base$SpeedUnit;
	public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$base$Unit;

	static {
		// Each array is sized by its enum's constant count; ordinals not assigned below keep 0,
		// which no case number uses.
		int[] distanceOrdinals = new int[DistanceUnit.values().length];
		// Each assignment has its own try, so a constant missing from the enum leaves only its own
		// slot at 0 and the others are still filled.
		try {
			distanceOrdinals[DistanceUnit.NAUTICAL_MILES.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			distanceOrdinals[DistanceUnit.METRIC.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			distanceOrdinals[DistanceUnit.IMPERIAL.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$freemium$android$apps$tracker$coremodel$base$DistanceUnit = distanceOrdinals;
		// Speed units run from KNOT at 1 to KM_H at 5.
		int[] speedOrdinals = new int[SpeedUnit.values().length];
		try {
			speedOrdinals[SpeedUnit.KNOT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			speedOrdinals[SpeedUnit.M_S.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			speedOrdinals[SpeedUnit.FT_S.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			speedOrdinals[SpeedUnit.MPH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			speedOrdinals[SpeedUnit.KM_H.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$freemium$android$apps$tracker$coremodel$base$SpeedUnit = speedOrdinals;
		// Unit has two cases: METRIC maps to 1 and IMPERIAL to 2.
		int[] unitOrdinals = new int[Unit.values().length];
		try {
			unitOrdinals[Unit.METRIC.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			unitOrdinals[Unit.IMPERIAL.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$freemium$android$apps$tracker$coremodel$base$Unit = unitOrdinals;
	}
}
