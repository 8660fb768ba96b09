package com.quanoria.android.apps.map

/**
 * A second shared do-nothing () -> Unit callback.
 */
private val MapNoOpCallbackTwo: () -> Unit = {}
