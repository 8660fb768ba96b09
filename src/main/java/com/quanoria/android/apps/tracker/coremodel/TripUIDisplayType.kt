/*
 * Lists trip display layouts, each with an integer code from 0 to 3.
 */
package com.quanoria.android.apps.tracker.coremodel

enum class TripUIDisplayType(val value: Int) {
    ADVANCED(0),
    SIMPLE(1),
    MAP(2),
    BOAT(3)
}
