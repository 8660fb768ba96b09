package com.quanoria.android.apps.progress.monthsummary;

/** What the month summary shows: LoadingState, ErrorState or Content. */
public interface MonthSummaryState {}
