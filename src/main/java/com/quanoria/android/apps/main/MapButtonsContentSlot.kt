/*
 * Stores every argument of a MapButtons call so that it can be repeated later through a (Composer,
 * Int) callback with whatever Composer is supplied. The suppression lets the file call
 * updateChangedFlags, which is internal to the Compose runtime.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.quanoria.android.apps.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

private class MapButtonsContentSlot(
    private val areVisible: Boolean,
    private val followLocation: Boolean,
    private val zoomOnRoute: Boolean,
    private val onFollowLocation: () -> Unit,
    private val onSos: () -> Unit,
    private val onRoute: () -> Unit,
    private val onImage: (String) -> Unit,
    private val onWaypoint: (String) -> Unit,
    private val onGetWaypointPoint: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored. The stored changed bits are OR'ed with 1 and passed through
     * updateChangedFlags, while defaultBits pass through unchanged.
     */
    override fun invoke(composer: Composer, unused: Int) {
        MapButtons(
            areVisible,
            followLocation,
            zoomOnRoute,
            onFollowLocation,
            onSos,
            onRoute,
            onImage,
            onWaypoint,
            onGetWaypointPoint,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
