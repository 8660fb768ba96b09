/*
 * Common type of the week summary screen states, implemented by loading, content and error.
 */
package com.quanoria.android.apps.progress.weeksummary;

public interface WeekSummaryState {}
