/*
 * Lists segment directions; each value is the lowercase form of its name.
 */
package com.quanoria.android.apps.tracker.coremodel.trip

enum class SegmentType(val value: String) {
    DOWNHILL("downhill"), UPHILL("uphill")
}
