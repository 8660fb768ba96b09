/*
 * Holds one shared monthHeader, built from MonthCalendarViewLambdaKt.monthHeader, which
 * MonthCalendarContent passes to b0_2.d.
 */
package com.quanoria.android.apps.progress.monthcalendar;

public abstract class MonthCalendarSingletons {

    public static final androidx.compose.runtime.internal.a_2 monthHeader = new androidx.compose.runtime.internal.a_2(882761104, MonthCalendarViewLambdaKt.monthHeader, false);
}
