/*
 * The selected flag, the activity type, the click handler and the modifier are stored here. invoke
 * passes them to ActivityTypeDescriptiveIcon in WeekSummaryViewKt.
 */
package com.quanoria.android.apps.progress.weeksummary;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.o_2;

import com.quanoria.android.apps.tracker.coremodel.ActivityType;

import kotlin.Unit;

import ph.n_2;

/** Restart lambda of ActivityTypeDescriptiveIcon: composes it again with the same arguments and flags. */
final class ActivityTypeDescriptiveIconKt$ActivityTypeDescriptiveIcon$3 implements n_2<k_2, Integer, Unit> {
	/**
	 * invoke always passes this stored flag, never a value read at call time.
	 */
	private final boolean isSelected;
	private final ActivityType activityType;
	private final ph.a_2 onClick;
	private final o_2 modifier;
	private final int changed;
	private final int defaults;

	ActivityTypeDescriptiveIconKt$ActivityTypeDescriptiveIcon$3(boolean isSelected, ActivityType activityType, ph.a_2 onClick, o_2 modifier, int changed, int defaults) {
		this.isSelected = isSelected;
		this.activityType = activityType;
		this.onClick = onClick;
		this.modifier = modifier;
		this.changed = changed;
		this.defaults = defaults;
	}

	@Override
	public Unit invoke(k_2 composer, Integer ignored) {
		// changed gains bit 0, so 6 becomes 7. defaults and the click handler go through
		// unchanged.
		WeekSummaryViewKt.ActivityTypeDescriptiveIcon(isSelected, activityType, onClick, modifier, composer, changed | 1, defaults);
		return Unit.INSTANCE;
	}
}
