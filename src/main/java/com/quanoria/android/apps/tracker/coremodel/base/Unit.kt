/*
 * Lists the measurement systems: METRIC has code 0 and IMPERIAL has code 1.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class Unit(val value: Int) {
    METRIC(0), IMPERIAL(1)
}
