/*
 * A do-nothing handler for trail-group changes that ignores the list it receives.
 */
package com.quanoria.android.apps.map

import mapstate.TrailGroup

internal object OnTrailsChanged : (List<TrailGroup>) -> Unit {
    override fun invoke(trailGroups: List<TrailGroup>) {}
}
