/*
 * Lists speed units, each with an integer code from 0 to 4.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class SpeedUnit(val value: Int) {
    KNOT(0), M_S(1), FT_S(2), MPH(3), KM_H(4)
}
