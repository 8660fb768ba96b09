/*
 * Prints each LabLocation passed to it to standard output with a fixed marker prefix; nothing is
 * returned or emitted.
 */
package com.quanoria.android.apps.corelocation

import com.quanoria.android.apps.webcam.coremodel.LabLocation

internal class LocationLogger {
    suspend operator fun invoke(location: LabLocation) {
        println("============ BLUETOOTH TEST ======== EMIT LOCATION ============ $location")
    }
}
