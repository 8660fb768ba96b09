/*
 * Lists the two time bases a chart can use, with no extra values.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class ChartTimeMode {
    REAL_TIME, ACTIVITY_TIME
}
