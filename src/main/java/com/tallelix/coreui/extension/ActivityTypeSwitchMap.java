/*
 * Maps each ActivityType ordinal to a case number from 1 to 14 for switch statements over that
 * enum, filled once when the class loads; a constant that is not listed keeps 0.
 */
package com.tallelix.coreui.extension;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;

public abstract class ActivityTypeSwitchMap {
	public static final int[] $SwitchMap$com$freemium$android$apps$tracker$coremodel$ActivityType;

	static {
		// Sized by the enum's current constant count, so every ordinal has a slot.
		int[] ordinals = new int[ActivityType.values().length];
		// Each assignment sits in its own try, so a missing constant raises NoSuchFieldError only
		// for that entry and leaves its slot at 0 while the rest are still filled; for example,
		// WALKING's slot gets 1 and BOAT's gets 14.
		try {
			ordinals[ActivityType.WALKING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.RUNNING.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.HIKING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.CYCLING.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.SKIING.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.SKITOURING.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.SNOWBOARDING.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.SPLITBOARDING.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.ROAD_BIKE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.MTB.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.E_BIKE.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.GRAVEL_BIKE.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.DOWNHILL.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[ActivityType.BOAT.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$freemium$android$apps$tracker$coremodel$ActivityType = ordinals;
	}
}
