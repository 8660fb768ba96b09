package com.quanoria.android.apps.map

import android.graphics.Paint

/**
 * Paint setup for the coloured route line.
 */
val PolylineStrokePaint: Paint.() -> Unit = {
    isAntiAlias = true
    isDither = true
}
