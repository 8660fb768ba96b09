/*
 * Lists time span choices, from WEEK up to ALL, with no values.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class TimeSpanOption {
    WEEK, MONTH, YEAR, ALL
}
