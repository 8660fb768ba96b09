/*
 * Dispatches marker taps by the tag set when the marker was added. Photo markers go to sharePhoto,
 * waypoint markers toggle their info window, and untagged markers do nothing.
 */
package app.dravivia.altimeter.presentation.map

import app.dravivia.labtrackercore.core.entities.trip.LABWaypoint
import app.dravivia.labtrackercore.module.photo.Photo

import com.quanoria.android.apps.maps.views.LabMap

import mapkit.Marker

class MarkerClickListener(private val activity: MapActivity): LabMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker) {
        val element: Any? =  marker.getTag()
        if (element is Photo) {
            activity.presenter.sharePhoto(element)
        } else if (element is LABWaypoint) {
            marker.setInfoShown(!marker.isInfoShown())
        }
    }
}
