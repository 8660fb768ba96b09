/*
 * Lists coordinate display formats, which can be identified only by name or ordinal.
 */
package com.quanoria.android.apps.tracker.coremodel.base

enum class CoordinatesDisplayFormat {
    DMS, DMM, DD, UTM, MGRS
}
