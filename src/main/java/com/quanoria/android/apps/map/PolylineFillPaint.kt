package com.quanoria.android.apps.map

import android.graphics.Paint

/**
 * Paint setup for the wide white route line.
 */
val PolylineFillPaint: Paint.() -> Unit = {
    isAntiAlias = true
    isDither = true
}
