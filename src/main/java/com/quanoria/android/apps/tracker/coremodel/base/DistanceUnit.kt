/*
 * Lists distance units with codes 0 to 2; METRIC is 0 in Unit.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class DistanceUnit(val value: Int) {
    NAUTICAL_MILES(0), METRIC(1), IMPERIAL(2)
}
