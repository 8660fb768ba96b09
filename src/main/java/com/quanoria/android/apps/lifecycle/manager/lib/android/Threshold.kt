package com.quanoria.android.apps.lifecycle.manager.lib.android

/** A level of memory use: the used part of the most the process may use (0.99 = 99 %). */
data class Threshold(val percentage: Double)
