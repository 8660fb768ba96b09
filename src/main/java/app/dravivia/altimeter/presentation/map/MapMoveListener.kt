/*
 * Forwards map moves to the presenter. Only a move flagged as trip mode, while the presenter
 * reports started, calls its onResume.
 */
package app.dravivia.altimeter.presentation.map

import com.quanoria.android.apps.maps.views.LabMap

class MapMoveListener(private val activity: MapActivity) : LabMap.OnMapMoveListener {
    override fun onMapMove(tripMode: Boolean) {
        println("------- onMapMove " + tripMode)
        if (tripMode) {
            if (activity.presenter.isStarted()) {
                activity.presenter.onResume()
            }
        }
    }
}
