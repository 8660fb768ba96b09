/*
 * Lists pressure units, which can be identified only by name or ordinal.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class PressureUnit {
    HPA, BAR, MILLIBAR, KPA, MM_HG, PSI, IN_HG
}
