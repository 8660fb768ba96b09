package com.quanoria.android.apps.progress.monthcalendar;

/** What the month calendar shows: LoadingState, CalendarError or MonthCalendarContent. */
public interface MonthCalendarUiState {}
