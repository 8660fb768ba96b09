package com.quanoria.android.apps.map

import mapstate.TrailGroup

/**
 * Do-nothing trail-groups callback that ignores the list it gets.
 */
private val OnTrailsChanged: (List<TrailGroup>) -> Unit = {}
