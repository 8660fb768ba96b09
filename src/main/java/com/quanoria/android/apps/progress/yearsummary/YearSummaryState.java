package com.quanoria.android.apps.progress.yearsummary;

/** What the year summary shows: YearSummaryLoading, YearSummaryError or YearSummaryContent. */
public interface YearSummaryState {}
