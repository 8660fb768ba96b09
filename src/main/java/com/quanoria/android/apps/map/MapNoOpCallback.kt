package com.quanoria.android.apps.map

/**
 * Shared do-nothing callback for places that need a () -> Unit.
 */
private val MapNoOpCallback: () -> Unit = {}
